package com.solmevo.r01g.gestorportal.ejb;

import com.solmevo.r01g.gestorportal.dbhelppers.R01GJdbcHelpper;

import java.sql.SQLException;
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
	/** El oid de la clave primaria (R01GOidPK) del objeto de entidad */
	protected String pkOid() {
		return ((R01GOidPK) _ctx.getPrimaryKey()).oid;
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
	 * Inserta una fila; una clave duplicada (SQLState 23505) es una DuplicateKeyException
	 */
	protected static void insert(final String sql,final Object[] params) throws CreateException {
		try {
			R01GJdbcHelpper.update(sql,params);
		} catch (SQLException sqlEx) {
			if ("23505".equals(sqlEx.getSQLState())) throw new DuplicateKeyException("Ya existe el registro: " + sqlEx.getMessage());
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
		return ((Number) value).intValue();
	}
}
