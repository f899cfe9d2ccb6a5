/*
 * Creates in-process references to the stateless portal publisher services bean. As in the remote
 * home, class initialization reflects ejbCreate() from the 1qrank _Intf type, and the constructor
 * hands the superclass an implementation class, here the ELOImpl one. create() narrows failures to
 * EJBException or CreateException, and remove(Object) forwards to StatelessEJBLocalHome with
 * md_ejbRemove_O.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

/**
 * Local home of the stateless portal publisher services bean: create() and remove(Object) delegate
 * to StatelessEJBLocalHome, passing the descriptor of the bean method to run. The container fills
 * every md_* field when it deploys the bean.
 */
public final class R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl extends StatelessEJBLocalHome
  implements R01GPortalPublisherServicesSLLocalHome, PlatformConstants
{
  public MethodDescriptor md_eo_prepareToPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  public MethodDescriptor md_eo_prePublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  public MethodDescriptor md_eo_publish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  public MethodDescriptor md_eo_postPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
  public MethodDescriptor md_eo_updateStatePublishInfo_SiSi;
  public MethodDescriptor md_ejbCreate;
  private static Method mth_ejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_O;
  static Class intfClass;
  /**
   * Holds the ELOImpl class, null until the constructor first loads it.
   */
  static Class eloImplClass;

  static
  {
    try
    {
      mth_ejbCreate = (intfClass == null ? intfClass = loadClass("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean_1qrank_Intf") : intfClass).getMethod("ejbCreate", (Class[])null);
    }
    catch (Exception e)
    {
      throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl()
  {
    super((eloImplClass == null ? eloImplClass = loadClass("com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean_1qrank_ELOImpl") : eloImplClass));
  }

  /**
   * Returns the local interface, so no RemoteException is involved; a ClassCastException from the
   * cast ends up wrapped as a CreateException.
   */
  public R01GPortalPublisherServicesSLLocal create()
    throws CreateException
  {
    try
    {
      return (R01GPortalPublisherServicesSLLocal)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      if ((e instanceof EJBException))
        throw ((EJBException)e);
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
    }
  }

  /**
   * Unlike create(), nothing is caught here: RemoveException and unchecked exceptions from the
   * superclass reach the caller unchanged.
   */
  public void remove(Object primaryKey)
    throws RemoveException
  {
    super.remove(this.md_ejbRemove_O, primaryKey);
  }

  /**
   * NoClassDefFoundError is unchecked, which lets the constructor call this inside its super(...)
   * argument.
   */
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
