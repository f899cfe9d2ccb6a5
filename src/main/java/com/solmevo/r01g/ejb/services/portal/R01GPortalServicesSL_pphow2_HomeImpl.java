/*
 * Creates remote references to the stateless portal services bean. Class initialization loads the
 * _Intf type by name and reflects its no-argument ejbCreate, so a missing class or method stops
 * the home from loading at all. The constructor hands StatelessEJBHome the EOImpl class. create()
 * asks the superclass for a new reference using md_ejbCreate and narrows any failure to
 * EJBException or CreateException. Class objects are loaded through loadClass and then cached in
 * static fields.
 */
package com.solmevo.r01g.ejb.services.portal;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

/**
 * Remote home of the stateless portal services bean: create() delegates to StatelessEJBHome,
 * passing the descriptor of the bean method to run. The container fills every md_* field when it
 * deploys the bean.
 */
public final class R01GPortalServicesSL_pphow2_HomeImpl extends StatelessEJBHome
  implements R01GPortalServicesSLHome, PlatformConstants
{
  /**
   * The field suffixes spell the parameter types after the context: S is String, i is int and AS
   * is String[]. For example, doPublishPortalResources(context, String, String, String[]) gives
   * ...SSAS, and doLoadRunningPublications, which has no parameters, has no suffix.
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
  public MethodDescriptor md_eo_doLoadPortalAliasesByState_S;
  public MethodDescriptor md_eo_doUpdatePageAliasesState_com_solmevo_r01m_context_R01MUserContextSii;
  public MethodDescriptor md_eo_doDeleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doSaveTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doUpdatePortalAliasesState_com_solmevo_r01m_context_R01MUserContextSii;
  public MethodDescriptor md_eo_doCheckAliasExistence_com_solmevo_r01m_objects_R01MURLAlias;
  public MethodDescriptor md_eo_doDeleteCategory_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doLoadVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doPublishPortalAliases_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doLoadPortalPage_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_existsVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doGetPageParentPortalOid_S;
  public MethodDescriptor md_eo_doFindPortalPages_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MSearchedPortalPage;
  public MethodDescriptor md_eo_doLoadPortalAliasesInState_Si;
  /**
   * The only descriptor this class's own code reads; create() passes it to super.create.
   */
  public MethodDescriptor md_ejbCreate;
  /**
   * The static block sets it to the public no-argument ejbCreate of the _Intf type.
   */
  private static Method mth_ejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_O;
  /**
   * This field and eoImplClass stay null until first use, when the conditional expression loads
   * the class and stores it.
   */
  static Class intfClass;
  static Class eoImplClass;

  static
  {
    // loadClass throws an Error, not an Exception, so a missing _Intf class escapes this catch as
    // NoClassDefFoundError; only failures such as NoSuchMethodException reach the AssertionError
    // below.
    try
    {
      // A null parameter-type array means no parameters, so this finds ejbCreate().
      mth_ejbCreate = (intfClass == null ? intfClass = loadClass("com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf") : intfClass).getMethod("ejbCreate", (Class[])null);
    }
    catch (Exception e)
    {
      // An Error thrown from a static initializer fails class initialization, and later uses of
      // this class then get NoClassDefFoundError.
      throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public R01GPortalServicesSL_pphow2_HomeImpl()
  {
    // loadClass has to throw an unchecked error here, because an argument to super(...) cannot sit
    // inside a try block.
    super((eoImplClass == null ? eoImplClass = loadClass("com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_EOImpl") : eoImplClass));
  }

  /**
   * Declares only CreateException even though the interface method also allows RemoteException,
   * since an implementation may throw fewer checked exceptions.
   */
  public R01GPortalServicesSL create()
    throws CreateException
  {
    try
    {
      // If the returned object is not an R01GPortalServicesSL, the ClassCastException falls
      // through to the last branch below and becomes a CreateException.
      return (R01GPortalServicesSL)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      // EJBException is unchecked and passes through unchanged.
      if ((e instanceof EJBException))
        throw ((EJBException)e);
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      // Other exceptions keep only their toString text, e.g. "Error while creating bean:
      // java.lang.NullPointerException"; the original stack trace is not attached.
      throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
    }
  }

  static Class loadClass(String className)
  {
    try
    {
      // Resolves through this class's defining loader, and the ClassNotFoundException message
      // carries over as the message of the error.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
