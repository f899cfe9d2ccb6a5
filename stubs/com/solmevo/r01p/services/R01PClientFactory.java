/* Stand-in for the r01p publisher system client factory (not the real product): hands out the publisher
   and search engine indexer client APIs. */
package com.solmevo.r01p.services;

public class R01PClientFactory {
	public static R01PPublisherAPI getPublisherAPI() {
		return new R01PPublisherAPI();
	}
	public static R01PSearchEngineIndexerAPI getSearchEngineIndexerAPI() {
		return new R01PSearchEngineIndexerAPI();
	}
}
