/* Stand-in for the r01m model library (not the real product): base of a publication request; names the publication types. */
package com.solmevo.r01m.objects;

import java.io.Serializable;

public class R01MBasePublicationRequested implements Serializable {
    /** Publication types: 0 and 1 publish, 2 and 3 unpublish. */
    public static String getPublicationTypeLabel(int publicationType) {
        switch (publicationType) {
            case 0: return "Publicación";
            case 1: return "Publicación programada";
            case 2: return "Despublicación";
            case 3: return "Despublicación programada";
            default: return "Tipo de publicación desconocido (" + publicationType + ")";
        }
    }
}
