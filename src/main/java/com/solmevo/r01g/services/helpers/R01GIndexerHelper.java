/*
 * Runs index or unIndex by reflection on a list of indexer classes for one index definition. The
 * class names come from the definition when it carries a list, otherwise from the API properties,
 * with the named default indexer as the fallback. Each class is instantiated afresh and called in
 * list order, and the first reflection failure stops the loop.
 */
package com.solmevo.r01g.services.helpers;

import com.solmevo.r01f.reflection.ReflectionException;
import com.solmevo.r01f.reflection.ReflectionUtils;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSearchIndexerException;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexDefinition;
import com.solmevo.r01m.utils.R01MConstants;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Indexa y desindexa objetos en el buscador a través de sus clases indexadoras: las que trae la
 * definición o, si no trae ninguna, las de la configuración (indexersConfigurations/default/indexer
 * del properties del API, R01KDataBaseIndexer por defecto).
 */
public class R01GIndexerHelper {
	private static final String DEFAULT_INDEXER = "com.solmevo.r01k.searchorchestrator.indexer.indexers.R01KDataBaseIndexer";

	public static void doIndexObject(final R01MIndexDefinition indexDef) throws R01MPortalModelException {
		try {
			// Indexing failures are rewrapped as portal model exceptions, whereas unindexing
			// passes the search indexer exception through.
			_callIndexers(indexDef, "index");
		} catch (R01MSearchIndexerException siEx) {
			throw new R01MPortalModelException(siEx.getMessage(), siEx);
		}
	}

	public static void doUnIndexObject(final R01MIndexDefinition indexDef) throws R01MSearchIndexerException {
		_callIndexers(indexDef, "unIndex");
	}

	private static void _callIndexers(final R01MIndexDefinition indexDef, final String operation) throws R01MSearchIndexerException {
		// An empty but non-null list from the definition runs no indexer at all; the configuration
		// is read only when the definition returns null.
		List indexers = indexDef.getIndexers() != null ? indexDef.getIndexers()
					  : XMLProperties.getPropertyList(R01MConstants.API_APPCODE, "indexersConfigurations/default/indexer", Arrays.asList(new String[] { DEFAULT_INDEXER }));
		for (Iterator it = indexers.iterator(); it.hasNext(); ) {
			String indexerClass = (String) it.next();
			try {
				ReflectionUtils.invokeMethod(ReflectionUtils.getObjectInstance(indexerClass, null, null, false), operation,
											 new Class[] { R01MIndexDefinition.class }, new Object[] { indexDef });
			} catch (ReflectionException refEx) {
				// Indexers that already ran before the failing one are not undone.
				throw new R01MSearchIndexerException("Error en " + indexerClass + "." + operation + " (" + indexDef + ")" + ": " + refEx.getMessage(), refEx);
			}
		}
	}
}
