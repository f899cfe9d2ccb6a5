/*
 * Creates one instance of each loader when the class is initialised and hands out that same
 * instance on every call. All callers therefore share the portal cache held by the
 * R01GPortalDataLoader.
 */
package com.solmevo.r01g.config.loaders;

/**
 * Factoria de los cargadores de la configuracion de los portales
 */
public class R01GPortalLoaderFactory {
	private static final R01GPortalDataLoader PORTAL_DATA_LOADER = new R01GPortalDataLoader();
	private static final R01GPortalConfigLoader PORTAL_CONFIG_LOADER = new R01GPortalConfigLoader();
	private static final R01GTemplateDataLoader TEMPLATE_DATA_LOADER = new R01GTemplateDataLoader();

	public static R01GPortalDataLoader getPortalDataLoader() {
		return PORTAL_DATA_LOADER;
	}
	public static R01GPortalConfigLoader getPortalConfigLoader() {
		return PORTAL_CONFIG_LOADER;
	}
	public static R01GTemplateDataLoader getTemplateDataLoader() {
		return TEMPLATE_DATA_LOADER;
	}
}
