/*
 * Updates the saved level for one difficulty in xml/donnees_memory.xml. The file is read into a
 * DOM through an identity Transformer, the text of the matching numniveau element is replaced, and
 * the whole document is written back over the same file. Exceptions are printed, not thrown.
 */
package memory.modele;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EcritureXml {

    public int[][] tabNiveauxXml;

    public void ecrireXml(int difficulte, int niveau) {
        try {
            DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
            fabrique.newDocumentBuilder();
            File xml = new File("xml/donnees_memory.xml");
            Document document = fileToDocument(xml);
            NodeList nodeList = document.getElementsByTagName("niveaux");
            // Difficulty is 1-based: difficulty 2 selects the second niveaux element in document
            // order.
            Node niveauNode = nodeList.item(difficulte - 1);

            Element niveauElement = (Element) niveauNode;
            //------- Numero Niveau -------
            NodeList numNiveauList = niveauElement.getElementsByTagName("numniveau");
            Element numNiveauElement = (Element) numNiveauList.item(0);
            NodeList textLNList = numNiveauElement.getChildNodes();
            // Overwrites the first child of numniveau, which must be its text node holding the
            // number.
            textLNList.item(0).setNodeValue(String.valueOf(niveau));
            System.out.println("Numero Niveau : " + textLNList.item(0).getNodeValue());
            
   documentToFile(document,xml);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static Document fileToDocument(File file) throws Exception {
        // An explicit UTF-8 reader keeps decoding independent of the platform's default charset,
        // and the finally block closes it even if the transform fails.
        InputStreamReader converter = new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8"));
        // Source
        Source xmlSource = new StreamSource(converter);
        // Destination
        Result xmlResult = new DOMResult();
        // Transformer
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Transformation
        try {
            transformer.transform(xmlSource, xmlResult);
        } finally {
            converter.close();
        }
        // A DOMResult created without a node receives a new Document from the transform, which
        // explains the cast.
        return (Document) ((DOMResult) xmlResult).getNode();
    }

    public static void documentToFile(Document document, File file) throws Exception
    {
        // Use a Transformer for output
        StreamResult xmlfile = new StreamResult(file);
        DOMSource domSource = new DOMSource(document);
        TransformerFactory transformFactory = TransformerFactory.newInstance();
        Transformer serializer = transformFactory.newTransformer();
        // A Transformer with no stylesheet copies the tree unchanged into the file, replacing its
        // earlier contents.
        serializer.transform(domSource, xmlfile);
    }
}
