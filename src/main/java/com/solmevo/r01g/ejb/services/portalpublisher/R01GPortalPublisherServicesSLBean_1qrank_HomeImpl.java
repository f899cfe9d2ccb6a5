/*
 * Creates remote references to the stateless portal publisher services bean along the same path as
 * the portal services home. Class initialization reflects ejbCreate() from the 1qrank _Intf type,
 * and the constructor hands StatelessEJBHome the EOImpl class. create() wraps any failure that is
 * neither an EJBException nor a CreateException.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

/**
 * Remote home of the stateless portal publisher services bean: create() delegates to
 * StatelessEJBHome, passing the descriptor of the bean method to run. The container fills every
 * md_* field when it deploys the bean.
 */
public final class R01GPortalPublisherServicesSLBean_1qrank_HomeImpl extends StatelessEJBHome
  implements R01GPortalPublisherServicesSLHome, PlatformConstants
{
  public MethodDescriptor md_eo_prepareToPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  public MethodDescriptor md_eo_prePublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  public MethodDescriptor md_eo_publish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  public MethodDescriptor md_eo_postPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  /**
   * SiSi spells the parameters of updateStatePublishInfo: String, int, String, int.
   */
  public MethodDescriptor md_eo_updateStatePublishInfo_SiSi;
  public MethodDescriptor md_ejbCreate;
  private static Method mth_ejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_O;
  static Class intfClass;
  static Class eoImplClass;

  static
  {
    try
    {
      // A missing _Intf class escapes the catch as NoClassDefFoundError, while a missing
      // ejbCreate() ends up as the AssertionError.
      mth_ejbCreate = (intfClass == null ? intfClass = loadClass("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean_1qrank_Intf") : intfClass).getMethod("ejbCreate", (Class[])null);
    }
    catch (Exception e)
    {
      throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public R01GPortalPublisherServicesSLBean_1qrank_HomeImpl()
  {
    // loadClass throws unchecked because a super(...) argument can't be wrapped in try.
    super((eoImplClass == null ? eoImplClass = loadClass("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean_1qrank_EOImpl") : eoImplClass));
  }

  public R01GPortalPublisherServicesSL create()
    throws CreateException
  {
    try
    {
      // A wrong result type raises ClassCastException, which the last branch turns into a
      // CreateException.
      return (R01GPortalPublisherServicesSL)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException))
        throw ((EJBException)e);
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      // Only e.toString() survives in the message, without the original stack trace.
      throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
    }
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
