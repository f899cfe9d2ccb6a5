/* Stand-in for the r01k search engine's database indexer (not the real product). The search engine is a
   server of its own; here its index is an in-memory map of the indexed objects, with the list of the
   unindexed ones, readable by a caller. */
package com.solmevo.r01k.searchorchestrator.indexer.indexers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexDefinition;

public class R01KDataBaseIndexer {
	/** Indexed objects: objectOid -> the R01MIndexDefinition last indexed. */
	public static final Map INDEXED = Collections.synchronizedMap(new LinkedHashMap());
	/** Unindex requests received (R01MIndexDefinition), in arrival order. */
	public static final List UNINDEXED = Collections.synchronizedList(new ArrayList());

	public static boolean isIndexed(final String objectOid) {
		return INDEXED.containsKey(objectOid);
	}
	public void index(final R01MIndexDefinition indexDef) {
		INDEXED.put(indexDef.getObjectOid(), indexDef);
		R01FLog.to("r01k.indexer").info("SEARCH ENGINE >> Indexado el objeto " + indexDef.getObjectOid() + " de tipo " + indexDef.getObjectType());
	}
	public void unIndex(final R01MIndexDefinition indexDef) {
		INDEXED.remove(indexDef.getObjectOid());
		UNINDEXED.add(indexDef);
		R01FLog.to("r01k.indexer").info("SEARCH ENGINE >> Desindexado el objeto " + indexDef.getObjectOid() + " de tipo " + indexDef.getObjectType());
	}
}
