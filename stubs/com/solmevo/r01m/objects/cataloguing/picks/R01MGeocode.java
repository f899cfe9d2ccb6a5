/* Stand-in for the r01m model library (not the real product): a place by its levels, from country down to street (each may be null). */
package com.solmevo.r01m.objects.cataloguing.picks;

import java.io.Serializable;

public class R01MGeocode implements Serializable {
    private R01MGeoElement country;
    private R01MGeoElement territory;
    private R01MGeoElement region;
    private R01MGeoElement municipality;
    private R01MGeoElement locality;
    private R01MGeoElement street;

    public R01MGeoElement getCountry() { return country; }
    public void setCountry(R01MGeoElement country) { this.country = country; }
    public R01MGeoElement getTerritory() { return territory; }
    public void setTerritory(R01MGeoElement territory) { this.territory = territory; }
    public R01MGeoElement getRegion() { return region; }
    public void setRegion(R01MGeoElement region) { this.region = region; }
    public R01MGeoElement getMunicipality() { return municipality; }
    public void setMunicipality(R01MGeoElement municipality) { this.municipality = municipality; }
    public R01MGeoElement getLocality() { return locality; }
    public void setLocality(R01MGeoElement locality) { this.locality = locality; }
    public R01MGeoElement getStreet() { return street; }
    public void setStreet(R01MGeoElement street) { this.street = street; }
}
