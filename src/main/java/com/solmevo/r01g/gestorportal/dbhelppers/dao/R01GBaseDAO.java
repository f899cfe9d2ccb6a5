package com.solmevo.r01g.gestorportal.dbhelppers.dao;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.R01GJdbcHelpper;

import java.sql.SQLException;
import java.util.List;

/**
 * Base de los DAO del modelo de portal: sentencias con parametros cuyos errores SQL se
 * devuelven como R01GPortalModelPersistenceException.
 */
public abstract class R01GBaseDAO {

	protected static List query(final String sql,final Object[] params) throws R01GPortalModelPersistenceException {
		try {
			return R01GJdbcHelpper.query(sql,params);
		} catch (SQLException sqlEx) {
			throw new R01GPortalModelPersistenceException("Error en la consulta " + sql + ": " + sqlEx.getMessage(),sqlEx);
		}
	}
	protected static List queryColumn(final String sql,final Object[] params) throws R01GPortalModelPersistenceException {
		try {
			return R01GJdbcHelpper.queryColumn(sql,params);
		} catch (SQLException sqlEx) {
			throw new R01GPortalModelPersistenceException("Error en la consulta " + sql + ": " + sqlEx.getMessage(),sqlEx);
		}
	}
	protected static int update(final String sql,final Object[] params) throws R01GPortalModelPersistenceException {
		try {
			return R01GJdbcHelpper.update(sql,params);
		} catch (SQLException sqlEx) {
			throw new R01GPortalModelPersistenceException("Error en la sentencia " + sql + ": " + sqlEx.getMessage(),sqlEx);
		}
	}
	protected static boolean exists(final String sql,final Object[] params) throws R01GPortalModelPersistenceException {
		return !query(sql,params).isEmpty();
	}
	/**
	 * El valor de la primera columna de la primera fila, o null si no hay filas
	 */
	protected static Object firstValue(final String sql,final Object[] params) throws R01GPortalModelPersistenceException {
		List values = queryColumn(sql,params);
		return values.isEmpty() ? null : values.get(0);
	}
}
