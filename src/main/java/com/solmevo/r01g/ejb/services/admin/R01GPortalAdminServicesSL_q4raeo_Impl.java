package com.solmevo.r01g.ejb.services.admin;

/**
 * ejbc-style implementation class of R01GPortalAdminServicesSLBean: the bean plus the container's
 * method state.
 */
public final class R01GPortalAdminServicesSL_q4raeo_Impl extends R01GPortalAdminServicesSLBean implements R01GPortalAdminServicesSL_q4raeo_Intf {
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
