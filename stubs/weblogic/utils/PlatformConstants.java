/* Stand-in for the WebLogic 8.1 EJB container (not the real product): platform constants of the generated EJB objects. */
package weblogic.utils;

public interface PlatformConstants {
	String EOL = System.getProperty("line.separator");
}
