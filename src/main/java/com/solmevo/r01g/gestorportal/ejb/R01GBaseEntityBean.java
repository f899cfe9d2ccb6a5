package com.solmevo.r01g.gestorportal.ejb;

import com.solmevo.r01g.gestorportal.dbhelppers.R01GJdbcHelpper;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

/**
 * Base de los EJB de entidad del gestor de portales: cada bean gestiona su propia persistencia
 * por JDBC contra la DataSource del gestor.
 */
public abstract class R01GBaseEntityBean implements EntityBean {
	protected transient EntityContext _ctx;

	public void setEntityContext(final EntityContext ctx) {
		_ctx = ctx;
	}
	public void unsetEntityContext() {
		_ctx = null;
	}
	public void ejbActivate() {
	}
	public void ejbPassivate() {
	}

	protected static List query(final String sql,final Object[] params) {
		try {
			return R01GJdbcHelpper.query(sql,params);
		} catch (SQLException sqlEx) {
			throw new EJBException("Error SQL (" + sql + "): " + sqlEx.getMessage(),sqlEx);
		}
	}
	protected static int update(final String sql,final Object[] params) {
		try {
			return R01GJdbcHelpper.update(sql,params);
		} catch (SQLException sqlEx) {
			throw new EJBException("Error SQL (" + sql + "): " + sqlEx.getMessage(),sqlEx);
		}
	}
	/**
	 * Inserta una fila; una clave duplicada es una DuplicateKeyException
	 */
	protected static void insert(final String sql,final Object[] params) throws CreateException {
		try {
			R01GJdbcHelpper.update(sql,params);
		} catch (SQLException sqlEx) {
			if (R01GJdbcHelpper.isDuplicateKey(sqlEx)) throw new DuplicateKeyException("Ya existe el registro: " + sqlEx.getMessage());
			throw new CreateException("No se puede crear el registro: " + sqlEx.getMessage());
		}
	}
	/**
	 * La unica fila de la consulta; si no la hay el objeto de entidad no existe
	 */
	protected static Object[] loadRow(final String sql,final Object[] params) {
		List rows = query(sql,params);
		if (rows.isEmpty()) throw new NoSuchEntityException("No existe el registro " + params[0]);
		return (Object[]) rows.get(0);
	}
	/**
	 * Comprueba que la consulta devuelve alguna fila (finders por clave primaria)
	 */
	protected static void checkFound(final String sql,final Object[] params) throws ObjectNotFoundException {
		if (query(sql,params).isEmpty()) throw new ObjectNotFoundException("No existe el registro " + params[0]);
	}
	protected static int intValue(final Object value) {
		return value == null ? 0 : ((Number) value).intValue();
	}
	/**
	 * El usuario ha de ser del sistema maestro o tener el portal entre sus portales
	 */
	protected static void checkPortalAccess(final R01MUserContext userCtx,final String portalOid) throws R01MSecurityException {
		if (userCtx == null) throw new R01MSecurityException("El contexto de Usuario no es válido.");
		if (userCtx.isMasterSystem()) return;
		for (Iterator it = userCtx.getUserPortals().values().iterator(); it.hasNext();) {
			if (((R01MPortal) it.next()).getOid().equals(portalOid)) return;
		}
		throw new R01MSecurityException("El usuario no tiene acceso al portal " + portalOid);
	}
}
