/* Stand-in for the WebLogic 8.1 EJB container (not the real product): what the container asks of every bean instance. */
package weblogic.ejb20.interfaces;

public interface WLEnterpriseBean {
	int __WL_getMethodState();

	void __WL_setMethodState(int state);
}
