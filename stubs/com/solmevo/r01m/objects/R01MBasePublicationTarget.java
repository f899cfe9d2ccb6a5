/* Stand-in for the r01m model library (not the real product): base of a publication target; names the publication states. */
package com.solmevo.r01m.objects;

import java.io.Serializable;

public class R01MBasePublicationTarget implements Serializable {
    /** Publication states as the publisher manager stores them. */
    public static String getPublicationStateLabel(int state) {
        switch (state) {
            case -1: return " con error en la publicación";
            case 0: return " despublicada";
            case 1: return " publicada";
            case 2: return " con error al despublicar";
            case 3: return " con error al publicar";
            case 4: return " pendiente de publicar";
            case 5: return " pendiente de despublicar";
            default: return " en estado desconocido (" + state + ")";
        }
    }
}
