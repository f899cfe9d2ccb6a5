/* Stand-in for the WebLogic 8.1 EJB container (not the real product): a bean method the container runs; the deployer fills the homes' md_* fields with these. */
package weblogic.ejb20.internal;

public final class MethodDescriptor {
	final String name;
	final Class beanClass;

	public MethodDescriptor(String name, Class beanClass) {
		this.name = name;
		this.beanClass = beanClass;
	}
}
