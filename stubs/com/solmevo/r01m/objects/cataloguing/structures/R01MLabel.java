/* Stand-in for the r01m model library (not the real product): a catalogue label with its standardised term per language. */
package com.solmevo.r01m.objects.cataloguing.structures;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class R01MLabel implements Serializable {
    private Map standarizedTerms = new HashMap();    // language -> term

    /** @return the label's term in that language, or null */
    public String getStandarizedTermValue(String lang) { return (String)standarizedTerms.get(lang); }

    public Map getStandarizedTerms() { return standarizedTerms; }
}
