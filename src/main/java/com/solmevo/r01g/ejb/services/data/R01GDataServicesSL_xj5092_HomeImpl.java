/*
 * Creates remote references to the stateless data services bean for clients. Class initialization
 * loads the bean interface class and resolves its no-argument ejbCreate. The constructor hands the
 * EJB object implementation class to StatelessEJBHome. Both class lookups go through loadClass and
 * are cached in static fields. Each create() call passes the md_ejbCreate descriptor to the
 * superclass and maps failures onto the exceptions the home interface declares.
 */
package com.solmevo.r01g.ejb.services.data;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

/**
 * Remote home of the stateless data services bean: create() delegates to StatelessEJBHome, passing
 * the descriptor of the bean's ejbCreate. The container fills every md_* field when it deploys the bean.
 */
public final class R01GDataServicesSL_xj5092_HomeImpl extends StatelessEJBHome
  implements R01GDataServicesSLHome, PlatformConstants
{
  /**
   * Descriptors named after the bean's operations; they are public and non-final, so they can be
   * assigned from outside this class, and within this class only create() reads one of them,
   * md_ejbCreate.
   */
  public MethodDescriptor md_eo_doCheckResourceFileExistence_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doConsolidatePage_com_solmevo_r01m_context_R01MUserContextSjava_util_List;
  public MethodDescriptor md_eo_doConsolidatePortalResourceFile_com_solmevo_r01m_context_R01MUserContextSiS;
  public MethodDescriptor md_eo_doConsolidatePortalResourceFile_com_solmevo_r01m_context_R01MUserContextSiSS;
  public MethodDescriptor md_eo_doConsolidatePortalResourceFile_com_solmevo_r01m_context_R01MUserContextSiSSS;
  public MethodDescriptor md_eo_doConsolidatePortalResource_com_solmevo_r01m_context_R01MUserContextSi;
  public MethodDescriptor md_eo_doConsolidatePortalResources_com_solmevo_r01m_context_R01MUserContextSjava_util_List;
  public MethodDescriptor md_eo_doCreatePublishDir_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doDeletePage_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doDeleteResource_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doDeleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doDownloadAVChunk_com_solmevo_r01m_context_R01MUserContextSSSSli;
  public MethodDescriptor md_eo_doDownloadAVResourceChunk_com_solmevo_r01m_context_R01MUserContextSSSSli;
  public MethodDescriptor md_eo_doDownloadAVResource_com_solmevo_r01m_context_R01MUserContextSSSS;
  public MethodDescriptor md_eo_doDownloadAV_com_solmevo_r01m_context_R01MUserContextSSSS;
  public MethodDescriptor md_eo_doDownloadAdminPageChunk_com_solmevo_r01m_context_R01MUserContextSSli;
  public MethodDescriptor md_eo_doDownloadAdminPage_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doDownloadPage_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doDownloadPortalFileChunk_com_solmevo_r01m_context_R01MUserContextSSli;
  public MethodDescriptor md_eo_doDownloadPortalFile_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doDownloadPortalResourceChunk_com_solmevo_r01m_context_R01MUserContextSiSli;
  public MethodDescriptor md_eo_doDownloadPortalResource_com_solmevo_r01m_context_R01MUserContextSiS;
  public MethodDescriptor md_eo_doGetImageResourcesFileList_com_solmevo_r01m_context_R01MUserContextS;
  public MethodDescriptor md_eo_doGetResourcesFileList_com_solmevo_r01m_context_R01MUserContextSS;
  public MethodDescriptor md_eo_doGetResourcesFileList_com_solmevo_r01m_context_R01MUserContextSSb;
  public MethodDescriptor md_eo_doGetResourcesFileList_com_solmevo_r01m_context_R01MUserContextSSbcom_ejie_r01m_datastore_R01MDataStoreItemFiltercom_ejie_r01m_datastore_R01MDataStoreItemFilter;
  public MethodDescriptor md_eo_doUploadAVChunk_com_solmevo_r01m_context_R01MUserContextSSSSAyl;
  public MethodDescriptor md_eo_doUploadAVResourceChunk_com_solmevo_r01m_context_R01MUserContextSSSSAyl;
  public MethodDescriptor md_eo_doUploadAVResource_com_solmevo_r01m_context_R01MUserContextSSiSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadAV_com_solmevo_r01m_context_R01MUserContextSSSSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadAdminPageChunk_com_solmevo_r01m_context_R01MUserContextSSAyl;
  public MethodDescriptor md_eo_doUploadAdminPage_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadInitialPage_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadPageChunk_com_solmevo_r01m_context_R01MUserContextSSAyl;
  public MethodDescriptor md_eo_doUploadPage_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadPortalResourceChunk_com_solmevo_r01m_context_R01MUserContextSiSAyl;
  public MethodDescriptor md_eo_doUploadPortalResource_com_solmevo_r01m_context_R01MUserContextSiSSSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadPortalResource_com_solmevo_r01m_context_R01MUserContextSiSSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadPortalResource_com_solmevo_r01m_context_R01MUserContextSiSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadPublishFile_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;
  public MethodDescriptor md_eo_doUploadTemplateChunk_com_solmevo_r01m_context_R01MUserContextSSAyl;
  public MethodDescriptor md_eo_doUploadTemplate_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;
  public MethodDescriptor md_eo_remove;
  /**
   * Read on every create() call and handed as is to super.create; this class never assigns it.
   */
  public MethodDescriptor md_ejbCreate;
  /**
   * Resolved once during class initialization; if that lookup fails the class cannot initialize,
   * so no home instance is ever built.
   */
  private static Method mth_ejbCreate;
  public MethodDescriptor md_ejbRemove_O;
  /**
   * Together with eoImplClass, caches a class loaded by name, filled on first use by the
   * null-check-and-assign expressions below.
   */
  static Class intfClass;
  static Class eoImplClass;

  static
  {
    try
    {
      // The null check loads the interface only while intfClass is unset, and getMethod with a
      // null parameter array finds the public ejbCreate that takes no arguments, as declared on
      // R01GDataServicesSL_xj5092_Intf.
      mth_ejbCreate = (intfClass == null ? intfClass = loadClass("com.solmevo.r01g.ejb.services.data.R01GDataServicesSL_xj5092_Intf") : intfClass).getMethod("ejbCreate", (Class[])null);
    }
    catch (Exception e)
    {
      // Only Exceptions reach this handler, such as NoSuchMethodException when ejbCreate is
      // missing or takes parameters; a NoClassDefFoundError from loadClass is an Error and escapes
      // unchanged, and either Error leaves the class unusable.
      throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
    }
  }

  public R01GDataServicesSL_xj5092_HomeImpl()
  {
    // An argument to super(...) cannot sit inside a try block, which is why loadClass reports a
    // missing class as the unchecked NoClassDefFoundError instead of the checked
    // ClassNotFoundException.
    super((eoImplClass == null ? eoImplClass = loadClass("com.solmevo.r01g.ejb.services.data.R01GDataServicesSL_xj5092_EOImpl") : eoImplClass));
  }

  public R01GDataServicesSL create()
    throws CreateException
  {
    try
    {
      // If the superclass returns an object not implementing R01GDataServicesSL, the cast throws
      // ClassCastException, which the last branch below wraps.
      return (R01GDataServicesSL)super.create(this.md_ejbCreate);
    }
    catch (Exception e)
    {
      // EJBException and CreateException pass through unchanged; any other Exception becomes a
      // CreateException whose message is "Error while creating bean: " plus its toString, e.g.
      // "Error while creating bean: java.lang.ClassCastException" followed by the cast detail.
      // Errors are not caught.
      if ((e instanceof EJBException))
        throw ((EJBException)e);
      if ((e instanceof CreateException)) {
        throw ((CreateException)e);
      }
      throw new CreateException(new StringBuffer().append("Error while creating bean: ").append(e.toString()).toString());
    }
  }

  static Class loadClass(String className)
  {
    try
    {
      // Class.forName resolves the name with the class loader that defined this home class and
      // initializes the loaded class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
