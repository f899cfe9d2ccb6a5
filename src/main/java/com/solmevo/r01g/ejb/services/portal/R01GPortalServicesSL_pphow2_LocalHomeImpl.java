/*
 * Serves as the WebLogic local home of the portal services stateless session bean. The static
 * initializer resolves the no-argument ejbCreate on the bean interface through reflection. The
 * constructor hands the ELO implementation class to StatelessEJBLocalHome. create and remove
 * delegate to the superclass with the method descriptors held in the public fields. Classes are
 * loaded by name once and cached in static fields. A class that can't be loaded becomes
 * NoClassDefFoundError, and a missing ejbCreate becomes AssertionError.
 */
package com.solmevo.r01g.ejb.services.portal;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

/**
 * Final, and implements PlatformConstants, whose members nothing in this class refers to.
 */
public final class R01GPortalServicesSL_pphow2_LocalHomeImpl extends StatelessEJBLocalHome
  implements R01GPortalServicesSLLocalHome, PlatformConstants
{
  /**
   * Public descriptor fields, one per business method. Nothing in this class assigns any of them,
   * so they start out null.
   */
  public MethodDescriptor md_eo_doFindPortalPagesWithVisualArea_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doFindPortalPagesWithVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doReferenceVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSS;
  public MethodDescriptor md_eo_doFindVisualAreaInstances_com_solmevo_r01m_context_R01MUserContextSSS;
  public MethodDescriptor md_eo_isPagePublished_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doDeleteAlias_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_R01MURLAlias;
  public MethodDescriptor md_eo_doChangePageCatalog_com_solmevo_r01m_context_R01MUserContextSjava_util_List;
  public MethodDescriptor md_eo_doSavePortalPage_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPage;
  public MethodDescriptor md_eo_doCopyPortalPage_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doGetVisualAreaParentPortalOid_S;
  public MethodDescriptor md_eo_doLoadPageVADescriptions_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doCloneVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSSSS;
  public MethodDescriptor md_eo_doLoadPageAliasesInState_Si;
  public MethodDescriptor md_eo_doGetIndexablePortalPage_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doLoadPortalActiveAliases_S;
  public MethodDescriptor md_eo_doSaveVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance;
  public MethodDescriptor md_eo_doChangeInitialPage_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doAnalyzeTemplatePage_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doChangePageTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doRedirectUrlPage_com_solmevo_r01m_context_R01MUserContextSSS;
  public MethodDescriptor md_eo_doGetOperationsGroupByPages_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_config_objects_cataloguing_R01MChangesLabelsPacket;
  public MethodDescriptor md_eo_doLoadRunningPublications;
  public MethodDescriptor md_eo_doReferenceMigratedVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSSSS;
  public MethodDescriptor md_eo_doChangePageGeoCatalog_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_cataloguing_picks_R01MGeoPicks;
  public MethodDescriptor md_eo_doPreparePageToBeIndexed_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doLoadPageVALinks_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doPublishPortalPage_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPage;
  public MethodDescriptor md_eo_doDeletePortalPage_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doLoadPageActiveAliasesOfPortal_S;
  public MethodDescriptor md_eo_doSaveAlias_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_R01MURLAlias;
  public MethodDescriptor md_eo_doCopyVisualAreasFromPage_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doLoadPageAliasesByState_S;
  public MethodDescriptor md_eo_doChangePageCategory_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doSaveCategory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalCategory;
  public MethodDescriptor md_eo_doLoadPortalPageHistory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalHistoryFilter;
  public MethodDescriptor md_eo_doLoadPortalLocation_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doLoadPageActiveAliases_S;
  public MethodDescriptor md_eo_doPublishPortalResources_com_solmevo_r01m_context_R01MUserContextSSAS;
  public MethodDescriptor md_eo_saveCategory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalCategory;
  public MethodDescriptor md_eo_doLoadPortalAliasesByState_S;
  public MethodDescriptor md_eo_doUpdatePageAliasesState_com_solmevo_r01m_context_R01MUserContextSii;
  public MethodDescriptor md_eo_doDeleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_saveTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doSaveTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doUpdatePortalAliasesState_com_solmevo_r01m_context_R01MUserContextSii;
  public MethodDescriptor md_eo_deleteCategory_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doCheckAliasExistence_com_solmevo_r01m_objects_R01MURLAlias;
  public MethodDescriptor md_eo_doDeleteCategory_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doLoadVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doPublishPortalAliases_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doLoadPortalPage_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_deleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_existsVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doGetPageParentPortalOid_S;
  public MethodDescriptor md_eo_doFindPortalPages_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MSearchedPortalPage;
  public MethodDescriptor md_eo_doLoadPortalAliasesInState_Si;
  /**
   * create passes this to super.create. It must hold a descriptor before the first create call.
   */
  public MethodDescriptor md_ejbCreate;
  /**
   * Assigned once, in the static initializer.
   */
  private static Method mth_ejbCreate;
  private static Method mth_postejbCreate;
  public MethodDescriptor md_eo_remove;
  /**
   * remove passes this descriptor to super.remove, so it must be set before any remove call.
   */
  public MethodDescriptor md_ejbRemove_O;
  /**
   * The class is loaded lazily the first time it is needed and cached. Later uses skip
   * Class.forName.
   */
  static Class intfClass;
  static Class eloImplClass;

  static
  {
    try
    {
      // Passing null as the parameter types makes getMethod look for an ejbCreate with no
      // parameters. It loads and caches intfClass on the way if that hasn't happened yet.
      mth_ejbCreate = (intfClass == null ? intfClass = loadClass("com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf") : intfClass).getMethod("ejbCreate", null);
    }
    catch (Exception e)
    {
      // catch (Exception) catches NoSuchMethodException or SecurityException from getMethod. A
      // NoClassDefFoundError from loadClass is an Error, so it escapes the catch. Either way class
      // initialization fails and the home can't be created.
      throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public R01GPortalServicesSL_pphow2_LocalHomeImpl()
  {
    // Uses the static loadClass and cache because no instance member may be touched before the
    // superclass constructor runs.
    super((eloImplClass == null ? eloImplClass = loadClass("com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_ELOImpl") : eloImplClass));
  }

  /**
   * Each call delegates to the superclass with md_ejbCreate. Every failure reaches the caller as
   * an EJBException or a CreateException.
   */
  public R01GPortalServicesSLLocal create()
    throws CreateException
  {
    try
    {
      // The cast sits inside the try, so a ClassCastException is wrapped by the generic branch
      // below.
      return (R01GPortalServicesSLLocal)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      // EJBException is unchecked, and it is rethrown unchanged so callers see the container's own
      // failure.
      if ((e instanceof EJBException))
        throw ((EJBException)e);
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      // Any other exception is wrapped, message only, without the cause. A NullPointerException
      // with no message becomes "Error while creating bean: java.lang.NullPointerException".
      throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
    }
  }

  /**
   * Delegates directly with md_ejbRemove_O. Any RemoveException from the superclass propagates
   * unchanged.
   */
  public void remove(Object primaryKey)
    throws RemoveException
  {
    super.remove(this.md_ejbRemove_O, primaryKey);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError. That lets the method be
   * called inside expressions such as the super(...) argument and the static initializer.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message is kept: the ClassNotFoundException itself is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
