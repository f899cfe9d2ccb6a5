/* Stand-in for the r01m model library (not the real product): a request to publish (or unpublish) a page in a repository. */
package com.solmevo.r01m.objects.portalmodel;

import java.util.Date;
import java.util.Map;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.objects.R01MBasePublicationRequested;

public class R01MPortalPublicationRequested extends R01MBasePublicationRequested {
    private String repositoryOid;
    private int operationType = 0;              // publish, see getPublicationTypeLabel
    private Date operationDate = new Date();    // now
    private String callbackUrl;                 // called when the publication ends, may be null
    private Map callbackUrlParameters;          // name -> value

    /** A request needs a repository and a known operation type. */
    public void validateObject() throws R01MPortalModelObjectsValidatorException {
        if (StringUtils.isEmptyString(repositoryOid)) throw new R01MPortalModelObjectsValidatorException("La petición de publicación no tiene repositorio");
        if (operationType < 0 || operationType > 3) throw new R01MPortalModelObjectsValidatorException("Tipo de publicación no válido: " + operationType);
        if (operationDate == null) throw new R01MPortalModelObjectsValidatorException("La petición de publicación en " + repositoryOid + " no tiene fecha");
    }

    public StringBuffer debugInfo(String indent) {
        return new StringBuffer().append(indent).append("Repositorio: ").append(repositoryOid)
                                 .append(", Operación: ").append(getPublicationTypeLabel(operationType))
                                 .append(", Fecha: ").append(operationDate)
                                 .append(", Callback: ").append(callbackUrl).append(" ").append(callbackUrlParameters);
    }

    public String getRepositoryOid() { return repositoryOid; }
    public void setRepositoryOid(String repositoryOid) { this.repositoryOid = repositoryOid; }
    public int getOperationType() { return operationType; }
    public void setOperationType(int operationType) { this.operationType = operationType; }
    public Date getOperationDate() { return operationDate; }
    public void setOperationDate(Date operationDate) { this.operationDate = operationDate; }
    public String getCallbackUrl() { return callbackUrl; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
    public Map getCallbackUrlParameters() { return callbackUrlParameters; }
    public void setCallbackUrlParameters(Map callbackUrlParameters) { this.callbackUrlParameters = callbackUrlParameters; }
}
