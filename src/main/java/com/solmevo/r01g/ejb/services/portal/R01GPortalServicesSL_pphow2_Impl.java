package com.solmevo.r01g.ejb.services.portal;

/**
 * ejbc-style implementation class of R01GPortalServicesSLBean: the bean plus the container's method
 * state.
 */
public final class R01GPortalServicesSL_pphow2_Impl extends R01GPortalServicesSLBean implements R01GPortalServicesSL_pphow2_Intf {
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
