/*
 * Parses xml/donnees_memory.xml with a DOM parser and fills tabNiveauxXml with one row per niveaux
 * element: column 0 holds its difficulte value and column 1 its numniveau value. Parse and I/O
 * errors are only printed. They occur before the table is rebuilt, so after a failure it keeps its
 * earlier contents, which is null on a first call.
 */
package memory.modele;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LectureXml {

    public int[][] tabNiveauxXml;

    public void lireXml() {
        //les deux "à tester" dans un try/catch au cas où le fichier xml n'existerait pas
        try {
            //on récupère une fabrique de document
            DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();

            //on demande de créer un "Constructeur de documents"
            DocumentBuilder constructeur = fabrique.newDocumentBuilder();

            //on récupère le fichier qui servira à remplir l'arbre
            File xml = new File("xml/donnees_memory.xml");
            Document document = constructeur.parse(xml);
            Element racine = document.getDocumentElement();
            // getElementsByTagName searches every descendant, not only direct children of the
            // root.
            NodeList listeNiveaux = racine.getElementsByTagName("niveaux");
            int totalEnregistrement = listeNiveaux.getLength();
            // Row i matches the i-th niveaux element, the same order EcritureXml uses with
            // item(difficulte - 1), so a row index is the difficulty minus one.
            tabNiveauxXml = new int[totalEnregistrement][2];
            for (int i = 0; i < listeNiveaux.getLength(); i++) {
                //Get element
                Node niveauNode = listeNiveaux.item(i);

                if (niveauNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element niveauElement = (Element) niveauNode;
                    //------- Difficulté -------
                    NodeList niveauDifficulteList = niveauElement.getElementsByTagName("difficulte");
                    Element niveauDifficulte = (Element) niveauDifficulteList.item(0);
                    NodeList textFNList = niveauDifficulte.getChildNodes();
                    System.out.println("Difficulte : " + textFNList.item(0).getNodeValue().trim());
                    // trim removes whitespace around the number. Text that is not an integer
                    // throws NumberFormatException, which none of the catch blocks below handle.
                    tabNiveauxXml[i][0] = Integer.parseInt(textFNList.item(0).getNodeValue().trim());
                    
                    //------- Numero Niveau -------
                    NodeList numNiveauList = niveauElement.getElementsByTagName("numniveau");
                    Element numNiveauElement = (Element) numNiveauList.item(0);
                    NodeList textLNList = numNiveauElement.getChildNodes();
                    System.out.println("Numero Niveau : " + textLNList.item(0).getNodeValue().trim());
                    // The stored level is the one EcritureXml writes after a win, so it reflects
                    // the furthest level saved for that difficulty.
                    tabNiveauxXml[i][1] = Integer.parseInt(textLNList.item(0).getNodeValue().trim());
                }
            }
            System.out.print("rrrrrrrrr");
        } catch (ParserConfigurationException pce) {
            System.out.println("Erreur de configuration du parseur DOM");
            System.out.println("lors de l'appel à fabrique.newDocumentBuilder();");
        } catch (SAXException se) {
            System.out.println("Erreur lors du parsing du document");
            System.out.println("lors de l'appel à construteur.parse(xml)");
        } catch (IOException ioe) {
            System.out.println("Erreur d'entrée/sortie");
            System.out.println("lors de l'appel à construteur.parse(xml)");
        }
    }
}
