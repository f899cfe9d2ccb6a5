/* Stand-in for the r01p client of the search engine indexer (not the real product). The search engine is a
   server of its own; here the object index is the in-memory one of R01KDataBaseIndexer, and the requests
   sent straight to the Autonomy full-text engine are kept in memory (readable by a caller) and logged. */
package com.solmevo.r01p.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01k.searchorchestrator.indexer.indexers.R01KDataBaseIndexer;
import com.solmevo.r01m.exceptions.R01MSearchIndexerException;

public class R01PSearchEngineIndexerAPI {
	/** Requests sent to Autonomy, each {objectOid, indexId, operation, metadata, gendataUrl, database}. */
	public static final List AUTONOMY_REQUESTS = Collections.synchronizedList(new ArrayList());

	/** Whether the object is in the search engine's index. */
	public boolean checkObjectExistence(final String objectOid) throws R01MSearchIndexerException {
		return R01KDataBaseIndexer.isIndexed(objectOid);
	}
	public void injectDataForIndexInAutonomy(final String objectOid, final String indexId, final int operation,
											 final String metadata, final String gendataUrl, final String database) throws R01MSearchIndexerException {
		AUTONOMY_REQUESTS.add(new Object[] {objectOid, indexId, Integer.valueOf(operation), metadata, gendataUrl, database});
		R01FLog.to("r01p.searchEngine").info("SEARCH ENGINE >> Petición a Autonomy: objeto " + objectOid + ", id " + indexId
											 + ", operación " + operation + ", gendata " + gendataUrl + ", base de datos " + database);
	}
}
