/*
 * Builds remote references to the stateless portal admin bean for R01GPortalAdminServicesSLHome.
 * Loading the class checks by reflection that R01GPortalAdminServicesSL_q4raeo_Intf has a
 * no-argument ejbCreate, and the constructor gives the superclass the class of the remote object
 * implementation. create() returns what the superclass produces for md_ejbCreate, cast to the
 * remote interface, with every failure reported as an EJBException or a CreateException.
 */
package com.solmevo.r01g.ejb.services.admin;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

/**
 * Remote home of the stateless portal admin services bean: create() delegates to StatelessEJBHome,
 * passing the descriptor of the bean method to run. The container fills every md_* field when it
 * deploys the bean.
 */
public final class R01GPortalAdminServicesSL_q4raeo_HomeImpl extends StatelessEJBHome
  implements R01GPortalAdminServicesSLHome, PlatformConstants
{
  public MethodDescriptor md_eo_doSaveBasePortal_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doMigrateVisualArea_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance;
  public MethodDescriptor md_eo_doLoadXMLPortal_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doSavePortal_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doRegeneratePortalDynamicVAs_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doUpdatePortalState_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPortal;
  public MethodDescriptor md_eo_doRegeneratePortalDynamicVAsJMS_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doRegenerateVA_com_solmevo_r01m_context_R01MUserContextSSbbS;
  public MethodDescriptor md_eo_doDeletePortal_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_ejbCreate;
  /**
   * Resolved once, when the class is initialised, before any home instance exists.
   */
  private static Method mth_ejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_O;
  /**
   * Cached by the null-check-then-assign expressions below, so once set, later uses skip
   * Class.forName.
   */
  static Class intfClass;
  static Class eoImplClass;

  static
  {
    try
    {
      // A missing class makes loadClass throw NoClassDefFoundError, an Error this catch does not
      // take, so class initialisation fails with it; a missing ejbCreate raises
      // NoSuchMethodException, which becomes the AssertionError below.
      mth_ejbCreate = (intfClass == null ? intfClass = loadClass("com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSL_q4raeo_Intf") : intfClass).getMethod("ejbCreate", (Class[])null);
    }
    catch (Exception e)
    {
      throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public R01GPortalAdminServicesSL_q4raeo_HomeImpl()
  {
    super((eoImplClass == null ? eoImplClass = loadClass("com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSL_q4raeo_EOImpl") : eoImplClass));
  }

  /**
   * The cast to the remote interface can throw ClassCastException, which the catch also takes and
   * reports as a CreateException.
   */
  public R01GPortalAdminServicesSL create()
    throws CreateException
  {
    try
    {
      return (R01GPortalAdminServicesSL)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      // EJBException and CreateException are rethrown as they are, so their type and cause reach
      // the caller.
      if ((e instanceof EJBException))
        throw ((EJBException)e);
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      // Any other exception becomes a CreateException whose message holds only the original's
      // toString(), without the original as its cause.
      throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
    }
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so a missing
   * class surfaces as an Error and not as a checked exception.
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
