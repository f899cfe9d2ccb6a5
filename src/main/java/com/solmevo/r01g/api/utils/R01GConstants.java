package com.solmevo.r01g.api.utils;

/**
 * Constantes del gestor de portales: nombres de los ficheros que se generan en el almacén.
 */
public class R01GConstants {
	/** Navegador por defecto del portal, en la raíz del portal */
	public static final String DEFAULT_NAVIGATOR_FILENAME = ".defaultNavigator";
	/** Redirecciones por idioma del portal (reglas de apache), en la raíz del portal */
	public static final String HTACCESS_REDIRECTIONS_FILENAME = ".htaccess";
	/** Script de analítica del portal: el fichero es <oidPortal>-analytics.html */
	public static final String PORTAL_ANALYTICS_FILENAME = "analytics.html";
	/** Lista de ficheros a publicar; $PAGE_INTERNALNAME$ se sustituye por el objeto publicado */
	public static final String PORTAL_PUBLICATIONFILELISTNAME = "publicationfilelist_$PAGE_INTERNALNAME$.txt";
}
