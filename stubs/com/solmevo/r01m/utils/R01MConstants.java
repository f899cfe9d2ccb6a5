/* Stand-in for the r01m model library constants (not the real product): application codes, mapping names, codes. */
package com.solmevo.r01m.utils;

public class R01MConstants {
    /** Application codes: settings file /<code>/<code>.properties.xml, GUID and Dozer configuration. */
    public static final String PORTALMANAGER_APPCODE = "r01g";
    public static final String API_APPCODE = "r01m";
    public static final String SEARCHENGINE_APPCODE = "r01k";
    public static final String PUBLISHER_APPCODE = "r01p";
    /** XOManager mapping names. */
    public static final String PORTALMODEL_MAPFILE = "r01mPortalModelMapping.xml";
    public static final String PORTALALIAS_MAPFILE = "r01mPortalAliasMapping.xml";
    public static final String STRUCTURESMODEL_MAPFILE = "r01mStructuresModelMapping.xml";
    public static final String INDEXABLEOBJECTS_MAPFILE = "r01mIndexableObjectsMapping.xml";
    public static final String DEFAULT_LANG = "es";
    /** Visual area oids whose instances are referenced by the page that holds them. */
    public static final String VA_CONTAINER_TYPE = "r01Container";
    public static final String VA_RESULTS_TYPE = "r01SearchResults";
    /** Class that serves the indexable data of portal objects (sent with the index messages). */
    public static final String PORTAL_INDEXER_MANAGER = "com.solmevo.r01g.services.R01GPortalModelManager";
    /** Description of each publication object type, indexed by the type (unused codes keep "tipoN"). */
    public static final String[] OBJECT_DESCS = {"tipo0", "tipo1", "tipo2", "portal", "pagina", "tipo5", "tipo6",
                                                 "instanciaAreaVisual", "tipo8", "tipo9", "indicesPagina", "recursos",
                                                 "recursosPortal", "recursosSistema", "areasVisualesDinamicasPortal",
                                                 "tipo15", "tipo16", "aliasPagina", "aliasPortal"};
}
