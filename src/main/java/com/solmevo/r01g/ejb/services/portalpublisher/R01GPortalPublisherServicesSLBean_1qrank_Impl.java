package com.solmevo.r01g.ejb.services.portalpublisher;

/**
 * ejbc-style implementation class of R01GPortalPublisherServicesSLBean: the bean plus the
 * container's method state.
 */
public final class R01GPortalPublisherServicesSLBean_1qrank_Impl extends R01GPortalPublisherServicesSLBean implements R01GPortalPublisherServicesSLBean_1qrank_Intf {
	private int __WL_method_state;

	public int __WL_getMethodState() {
		return __WL_method_state;
	}

	public void __WL_setMethodState(int state) {
		__WL_method_state = state;
	}

	public void unsetSessionContext() {
	}
}
