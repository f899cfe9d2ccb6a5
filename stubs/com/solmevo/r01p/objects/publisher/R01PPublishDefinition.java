/* Stand-in for the r01p publisher system client (not the real product): a publication request, the object
   to (un)publish in one target repository; it travels to the publisher and back through the four steps. */
package com.solmevo.r01p.objects.publisher;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01m.exceptions.R01MPublisherModelObjectsValidatorException;
import com.solmevo.r01m.utils.R01MConstants;

public class R01PPublishDefinition implements Serializable {
	private String userName;
	private String objectOid;
	private int objectType;
	private String publicationOid;
	private String designFileName;
	private List resourcesRelativePaths;
	private String repositoryOid;
	private int publicationType;			// 0 publish, 1 publish at a date, 2 unpublish, 3 unpublish at a date
	private Date publicationDate;
	private List stepsActions;				// R01MPublishActionObject
	private int publicationState = -1;		// final state, given by the publisher for the postPublish step

	/** The last three arguments (proxies for the most accessed resources, API app code, forced configuration
	    load) only tune the publisher's own run; this stand-in has no use for them. */
	public R01PPublishDefinition(final String userName, final String objectOid, final int objectType,
								 final String publicationOid, final String designFileName, final List resourcesRelativePaths,
								 final String repositoryOid, final int publicationType, final Date publicationDate,
								 final List stepsActions, final boolean useProxiesForResourcesMostAccessedURLs,
								 final String apiAppCode, final Boolean forceConfigurationLoad) {
		this.userName = userName;
		this.objectOid = objectOid;
		this.objectType = objectType;
		this.publicationOid = publicationOid;
		this.designFileName = designFileName;
		this.resourcesRelativePaths = resourcesRelativePaths;
		this.repositoryOid = repositoryOid;
		this.publicationType = publicationType;
		this.publicationDate = publicationDate;
		this.stepsActions = stepsActions;
	}
	public String getUserName() { return userName; }
	public String getObjectOid() { return objectOid; }
	public int getObjectType() { return objectType; }
	public String getPublicationOid() { return publicationOid; }
	public void setPublicationOid(final String publicationOid) { this.publicationOid = publicationOid; }
	public String getDesignFileName() { return designFileName; }
	public List getResourcesRelativePaths() { return resourcesRelativePaths; }
	public String getRepositoryOid() { return repositoryOid; }
	public int getPublicationType() { return publicationType; }
	public Date getPublicationDate() { return publicationDate; }
	public List getStepsActions() { return stepsActions; }
	public int getPublicationState() { return publicationState; }
	public void setPublicationState(final int publicationState) { this.publicationState = publicationState; }

	/** Checks what the publication steps rely on: a known object type, the object (system resources, type 13,
	    have none), the target, the operation, and the resource paths of resource publications (12, 13). */
	public void validateObject() throws R01MPublisherModelObjectsValidatorException {
		String error = null;
		if (objectType < 0 || objectType >= R01MConstants.OBJECT_DESCS.length) error = "tipo de objeto desconocido: " + objectType;
		else if (objectType != 13 && StringUtils.isEmptyString(objectOid)) error = "no se ha indicado el oid del objeto";
		else if (StringUtils.isEmptyString(repositoryOid)) error = "no se ha indicado el repositorio de destino";
		else if (publicationType < 0 || publicationType > 3) error = "tipo de publicación desconocido: " + publicationType;
		else if ((objectType == 12 || objectType == 13) && (resourcesRelativePaths == null || resourcesRelativePaths.isEmpty())) {
			error = "no se han indicado los recursos a publicar";
		}
		if (error != null) throw new R01MPublisherModelObjectsValidatorException("Definición de publicación no válida: " + error);
	}
	public StringBuffer debugInfo(final String indent) {
		StringBuffer sb = new StringBuffer(256);
		sb.append(indent).append("userName: ").append(userName).append('\n')
		  .append(indent).append("objectOid: ").append(objectOid).append('\n')
		  .append(indent).append("objectType: ").append(objectType)
		  .append(objectType >= 0 && objectType < R01MConstants.OBJECT_DESCS.length ? " (" + R01MConstants.OBJECT_DESCS[objectType] + ")" : "").append('\n')
		  .append(indent).append("publicationOid: ").append(publicationOid).append('\n')
		  .append(indent).append("designFileName: ").append(designFileName).append('\n')
		  .append(indent).append("resourcesRelativePaths: ").append(resourcesRelativePaths).append('\n')
		  .append(indent).append("repositoryOid: ").append(repositoryOid).append('\n')
		  .append(indent).append("publicationType: ").append(publicationType).append('\n')
		  .append(indent).append("publicationDate: ").append(publicationDate).append('\n')
		  .append(indent).append("stepsActions: ").append(stepsActions == null ? 0 : stepsActions.size()).append('\n')
		  .append(indent).append("publicationState: ").append(publicationState);
		return sb;
	}
}
