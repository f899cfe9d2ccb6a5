/* Stand-in for the WebLogic 8.1 server (not the real product): in this JVM, binds the H2 DataSource and deploys the EJBs listed in every META-INF/r01g-deployment.xml into the in-memory JNDI tree. */
package weblogic;

import java.lang.reflect.Field;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.ejb20.internal.EntityProxy;
import weblogic.ejb20.internal.MethodDescriptor;

public final class Server {
	private static final String[] KINDS = {"data-source", "session", "entity"};
	private static boolean booted;

	/** Once per JVM: the data sources first, then the session beans, then the entity beans. */
	public static synchronized void boot() throws Exception {
		if (booted) {
			return;
		}
		Context jndi = new InitialContext();
		DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		List deployments = new ArrayList();
		// Deployments come only from META-INF/r01g-deployment.xml resources on the classpath,
		// unlike WebLogic, which deploys from its domain configuration and the beans' ejb-jar.xml
		// descriptors.
		for (Enumeration e = Server.class.getClassLoader().getResources("META-INF/r01g-deployment.xml"); e.hasMoreElements();) {
			deployments.add(parser.parse(((URL) e.nextElement()).toString()).getDocumentElement());
		}
		for (int k = 0; k < KINDS.length; k++) {
			for (Iterator it = deployments.iterator(); it.hasNext();) {
				NodeList nodes = ((Element) it.next()).getElementsByTagName(KINDS[k]);
				for (int i = 0; i < nodes.getLength(); i++) {
					deploy(jndi, (Element) nodes.item(i));
				}
			}
		}
		booted = true;
	}

	private static void deploy(Context jndi, Element el) throws Exception {
		if (el.getTagName().equals("data-source")) {
			JdbcDataSource ds = new JdbcDataSource();
			ds.setURL(System.getProperty("r01g.db.url", el.getAttribute("url")));
			Connection con = ds.getConnection();
			try {
				// The data source's schema script runs against the database at each boot, which a
				// WebLogic data source never does.
				PreparedStatement ps = con.prepareStatement("RUNSCRIPT FROM ?");
				ps.setString(1, "classpath:/" + el.getAttribute("schema"));
				ps.execute();
			} finally {
				con.close();
			}
			jndi.bind(el.getAttribute("jndi-name"), ds);
		} else if (el.getTagName().equals("session")) {
			Class beanImpl = Class.forName(el.getAttribute("bean-impl"));
			bindHome(jndi, el.getAttribute("home-impl"), el.getAttribute("jndi-name"), beanImpl);
			bindHome(jndi, el.getAttribute("local-home-impl"), el.getAttribute("local-jndi-name"), beanImpl);
		} else {
			jndi.bind(el.getAttribute("local-jndi-name"), EntityProxy.localHome(Class.forName(el.getAttribute("ejb-class")),
					Class.forName(el.getAttribute("local-home")), Class.forName(el.getAttribute("local"))));
		}
	}

	/** Creates a session home and fills every public md_* descriptor field (nothing else assigns them). */
	private static void bindHome(Context jndi, String homeImpl, String jndiName, Class beanImpl) throws Exception {
		if (homeImpl.length() == 0) {
			return;
		}
		Object home = Class.forName(homeImpl).newInstance();
		Field[] fields = home.getClass().getFields();
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].getName().startsWith("md_")) {
				fields[i].set(home, new MethodDescriptor(fields[i].getName(), beanImpl));
			}
		}
		jndi.bind(jndiName, home);
	}
}
