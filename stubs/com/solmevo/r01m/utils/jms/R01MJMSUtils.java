/* Stand-in for the r01m model library JMS utilities (not the real product): sends real JMS map messages to an
   in-JVM ActiveMQ broker (vm://localhost, not persistent), one queue per message type, named as the type.
   The connection stays open for the life of the JVM, so the broker keeps the messages for a reader. */
package com.solmevo.r01m.utils.jms;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01m.exceptions.R01MJMSException;

public class R01MJMSUtils {
    public static final String BROKER_URL = "vm://localhost?broker.persistent=false&broker.useJmx=false";
    public static final String PORTAL_OPERATION_OK = "r01PortalOperationOK";
    public static final String PORTAL_OPERATION_ERROR = "r01PortalOperationError";
    public static final String SIMULATE_RECATALOG_LOG = "r01SimulateRecatalogLog";
    private static final String LOG_TYPE_ID = "r01m.jms";
    private static Connection _connection;

    /** Sends a map message with the parameters (R01MJmsQueueParam) to the queue of the message type. */
    public static void sendJMSMessage(final String messageType, final List params) throws R01MJMSException {
        Session session = null;
        try {
            session = _connection().createSession(false, Session.AUTO_ACKNOWLEDGE);
            MapMessage msg = session.createMapMessage();
            for (Iterator it = params.iterator(); it.hasNext(); ) {
                R01MJmsQueueParam param = (R01MJmsQueueParam) it.next();
                if (param.getType() == R01MJmsQueueParam.BOOLEAN) {
                    msg.setBoolean(param.getName(), Boolean.valueOf(param.getValue()).booleanValue());
                } else if (param.getType() == R01MJmsQueueParam.INT) {
                    msg.setInt(param.getName(), Integer.parseInt(param.getValue()));
                } else {
                    msg.setString(param.getName(), param.getValue());
                }
            }
            session.createProducer(session.createQueue(messageType)).send(msg);
            R01FLog.to(LOG_TYPE_ID).fine("Mensaje enviado a " + messageType);
        } catch (JMSException jmsEx) {
            throw new R01MJMSException("Error al enviar el mensaje " + messageType + ": " + jmsEx.getMessage(), jmsEx);
        } finally {
            if (session != null) {
                try { session.close(); } catch (JMSException closeEx) { R01FLog.to(LOG_TYPE_ID).warning(closeEx.toString()); }
            }
        }
    }
    /** Result of a labels-change operation on an object: an error with its text. */
    public static void sendPortalOperationError(final String packetOid, final String objectOid, final String errorText) {
        _sendLogged(PORTAL_OPERATION_ERROR, packetOid, "objectOid", objectOid, "error", errorText);
    }
    /** Result of a labels-change operation on an object: done. */
    public static void sendPortalOperationOK(final String packetOid, final String objectOid) {
        _sendLogged(PORTAL_OPERATION_OK, packetOid, "objectOid", objectOid, null, null);
    }
    /** Log line of a re-cataloguing run in simulation mode (nothing saved). */
    public static void writeSimulateRecatalogLog(final String packetOid, final String systemName, final String message) {
        R01FLog.to(LOG_TYPE_ID).info("SIMULACION RECATALOGACION [" + systemName + "] paquete " + packetOid + ": " + message);
        _sendLogged(SIMULATE_RECATALOG_LOG, packetOid, "system", systemName, "message", message);
    }
    private static void _sendLogged(final String messageType, final String packetOid, final String name1, final String value1,
                                    final String name2, final String value2) {
        List params = new ArrayList();
        params.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING, "packetOid", packetOid));
        params.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING, name1, value1));
        if (name2 != null) params.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING, name2, value2));
        try {
            sendJMSMessage(messageType, params);
        } catch (R01MJMSException jmsEx) {
            R01FLog.to(LOG_TYPE_ID).severe(jmsEx.getMessage());
        }
    }
    private static synchronized Connection _connection() throws JMSException {
        if (_connection == null) {
            Connection conn = new ActiveMQConnectionFactory(BROKER_URL).createConnection();
            conn.start();
            _connection = conn;
        }
        return _connection;
    }
}
