/* Stand-in for the r01m model library (not the real product): the business interface of the portal admin
   manager (implemented by R01GPortalAdminManager). No caller here goes through it, so it declares nothing. */
package com.solmevo.r01m.services.bzd;

public interface R01MPortalAdminBzd {
}
