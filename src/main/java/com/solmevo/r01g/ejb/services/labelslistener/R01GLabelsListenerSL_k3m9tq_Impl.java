package com.solmevo.r01g.ejb.services.labelslistener;

/**
 * ejbc-style implementation class of R01GLabelsListenerSLBean: the bean plus the container's
 * method state.
 */
public final class R01GLabelsListenerSL_k3m9tq_Impl extends R01GLabelsListenerSLBean implements R01GLabelsListenerSL_k3m9tq_Intf {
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
