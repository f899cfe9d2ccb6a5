package com.solmevo.r01g.gestorportal.dbhelppers;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Acceso JDBC comun de los DAOs y de los EJB de entidad: la DataSource del gestor de portales
 * (jdbc/R01GDataSource) y la ejecucion de sentencias con parametros.
 */
public class R01GJdbcHelpper {
	public static final String DATASOURCE_JNDI = "jdbc/R01GDataSource";

	public static Connection getConnection() throws SQLException {
		try {
			return ((DataSource) new InitialContext().lookup(DATASOURCE_JNDI)).getConnection();
		} catch (NamingException namEx) {
			throw new SQLException("No se encuentra la DataSource " + DATASOURCE_JNDI + ": " + namEx.getMessage(),namEx);
		}
	}
	/**
	 * Ejecuta una consulta y devuelve sus filas como Object[] (fechas como java.util.Date y CLOBs como String)
	 */
	public static List query(final String sql,final Object[] params) throws SQLException {
		Connection con = getConnection();
		try {
			PreparedStatement ps = _prepare(con,sql,params);
			ResultSet rs = ps.executeQuery();
			int cols = rs.getMetaData().getColumnCount();
			List rows = new ArrayList();
			while (rs.next()) {
				Object[] row = new Object[cols];
				for (int i = 0; i < cols; i++) {
					Object value = rs.getObject(i + 1);
					if (value instanceof Clob) value = ((Clob) value).getSubString(1,(int) ((Clob) value).length());
					if (value instanceof Timestamp) value = new Date(((Timestamp) value).getTime());
					row[i] = value;
				}
				rows.add(row);
			}
			return rows;
		} finally {
			con.close();
		}
	}
	/**
	 * Devuelve la primera columna de cada fila de la consulta
	 */
	public static List queryColumn(final String sql,final Object[] params) throws SQLException {
		List rows = query(sql,params);
		List values = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) values.add(((Object[]) rows.get(i))[0]);
		return values;
	}
	/**
	 * Ejecuta una sentencia de actualizacion y devuelve el numero de filas afectadas
	 */
	public static int update(final String sql,final Object[] params) throws SQLException {
		Connection con = getConnection();
		try {
			return _prepare(con,sql,params).executeUpdate();
		} finally {
			con.close();
		}
	}
	private static PreparedStatement _prepare(final Connection con,final String sql,final Object[] params) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; params != null && i < params.length; i++) {
			Object value = params[i];
			if (value instanceof Date && !(value instanceof Timestamp)) value = new Timestamp(((Date) value).getTime());
			ps.setObject(i + 1,value);
		}
		return ps;
	}
}
