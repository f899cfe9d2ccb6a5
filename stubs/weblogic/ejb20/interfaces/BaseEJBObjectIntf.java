/* Stand-in for the WebLogic 8.1 EJB container (not the real product): marker of the EJB object stubs. */
package weblogic.ejb20.interfaces;

public interface BaseEJBObjectIntf {
}
