/* Stand-in for the r01m model library (not the real product): bean description of R01MPage, so that XMLEncoder
   and Dozer see indexPage as the int property (getIndexPage/setIndexPage), not the boolean isIndexPage(). */
package com.solmevo.r01m.objects.portalmodel;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class R01MPageBeanInfo extends SimpleBeanInfo {
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor[] pds = Introspector.getBeanInfo(R01MPage.class, Introspector.IGNORE_IMMEDIATE_BEANINFO).getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++) {
                if (pds[i].getName().equals("indexPage")) pds[i] = new PropertyDescriptor("indexPage", R01MPage.class, "getIndexPage", "setIndexPage");
            }
            return pds;
        } catch (IntrospectionException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
    }
}
