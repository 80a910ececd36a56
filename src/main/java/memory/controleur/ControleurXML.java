/*
 * Wraps the XML reader and writer: chargerDonnees parses the file and returns its
 * difficulty-and-level table, and ecrireXml saves a reached level.
 */
package memory.controleur;

import memory.modele.EcritureXml;
import memory.modele.LectureXml;

public class ControleurXML {

    private LectureXml lectureXml1;
    private EcritureXml ecritureXml1;

    public ControleurXML() {
        lectureXml1 = new LectureXml();
        ecritureXml1 = new EcritureXml();
    }

    public int[][] chargerDonnees() {
        lectureXml1.lireXml();
        return lectureXml1.tabNiveauxXml;
    }

    public void ecrireXml(int difficulte, int niveau) {
        ecritureXml1.ecrireXml(difficulte, niveau);
    }
}
