/* Stand-in for the r01k search engine's database indexer (not the real product). The search engine is a
   server of its own; here its index is the in-memory set of the oids of the indexed objects. */
package com.solmevo.r01k.searchorchestrator.indexer.indexers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexDefinition;

public class R01KDataBaseIndexer {
	private static final Set INDEXED = Collections.synchronizedSet(new HashSet());

	public static boolean isIndexed(final String objectOid) {
		return INDEXED.contains(objectOid);
	}
	public void index(final R01MIndexDefinition indexDef) {
		INDEXED.add(indexDef.getObjectOid());
		R01FLog.to("r01k.indexer").info("SEARCH ENGINE >> Indexado el objeto " + indexDef.getObjectOid() + " de tipo " + indexDef.getObjectType());
	}
	public void unIndex(final R01MIndexDefinition indexDef) {
		INDEXED.remove(indexDef.getObjectOid());
		R01FLog.to("r01k.indexer").info("SEARCH ENGINE >> Desindexado el objeto " + indexDef.getObjectOid() + " de tipo " + indexDef.getObjectType());
	}
}
