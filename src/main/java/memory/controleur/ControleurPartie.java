/*
 * Runs a turn of play between the Swing card labels and the shared PlateauModele. retournerCarte
 * remembers up to two clicked labels and asks the board to flip each card. testerCartes then acts
 * on the outcome code in testCartes: it hides the pair and changes hands, removes the pair, ends
 * the game with a score, or shows the loss panel. After that it refreshes the remaining-attempts
 * label. In mode 2 it calls the computer player whenever player 3 is current. stockerPositionCarte
 * records grid coordinates and face images in call order, so retournerPositionCarte can look them
 * up by card index.
 */
package memory.controleur;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import memory.modele.CarteModele;
import memory.modele.MemoryModele;

public class ControleurPartie {

    /**
     * These are the two labels of the current pair, kept so that cacherCartes and prendreCartes
     * can turn them face down or hide them.
     */
    private JLabel jlabelCarte1;
    private JLabel jlabelCarte2;
    /**
     * Counts the cards clicked in the current pair; it goes back to 0 once the pair is handled.
     */
    public int nbCartesRetournees = 0;
    /**
     * Outcome code read by testerCartes: 1 hides the pair, 2 keeps it, 3 means the last pair was
     * found and 4 means the game is lost. Any other value does nothing. This class only ever
     * writes 0, so the other values come from elsewhere.
     */
    public int testCartes = 0;
    /**
     * Position of the last flipped card, or -1 when there is none, so clicking the same card twice
     * in a row is ignored.
     */
    int positionCarte = -1;
    public int finPartie = 0;
    /**
     * Next free row of positionCartes, advanced by stockerPositionCarte.
     */
    private int compteurCartes = 0;
    /**
     * One row per card: [0] holds the line and [1] the column.
     */
    public int[][] positionCartes;
    public List<ImageIcon> listCarteFace;
    int joueurEnCours;
    int scoreOrdinateur, scoreJoueur;

    /**
     * nbCases fixes the number of rows, so more than nbCases calls to stockerPositionCarte
     * overflow the array.
     */
    public ControleurPartie(int nbCases) {
        definirPositionCartes(nbCases);
    }

    public void creerCarteModele(int positionCarte, int numCarte) {

        // The new model is not stored here.
        new CarteModele(positionCarte, numCarte); //CREE UN MODELE CARTE

    }

    //RETOURNE LE NUMERO D'UNE CARTE EN FONCTION DE SA POSITION
    public int retournerNumCarte(int positionCarte) {
        //DEMANDE AU MODELE LE NUMERO DE LA CARTE EN FONCTION DE SA POSITION
        return MemoryModele.monPlateauModele.retournerNumCarte(positionCarte);

    }

    //METHODE QUI RETOURNE LA CARTE
    public void retournerCarte(int positionCarte, JLabel sourceJLabel) {
        // With no attempts left, a click ends the game as lost instead of flipping a card, and the
        // computer thread reference is dropped.
        if (MemoryModele.monPlateauModele.retournerTentatives() == 0) {
            System.out.println("PERDUE !!!!!!!!!!!!");
            testCartes = 0;
            finPartie = 1;
            ControleurFenetre.threadOrdinateur1 = null;
            ControleurFenetre.maFenetreJeu.jpanPerdu.setVisible(true);
        } else if (this.positionCarte != positionCarte) {
            // This is reached only for a card other than the last one. The first click fills
            // jlabelCarte1 and every later click overwrites jlabelCarte2.
            this.positionCarte = positionCarte;
            nbCartesRetournees++;
            if (nbCartesRetournees == 1) {
                jlabelCarte1 = sourceJLabel;
            } else {
                jlabelCarte2 = sourceJLabel;
            }
            MemoryModele.monPlateauModele.retournerCarte(positionCarte);
        }
    }

    //METHODE QUI CACHE LES CARTES
    public void cacherCartes() {
        // Resetting the count and position starts a new pair. Both labels must already have been
        // set by retournerCarte.
        nbCartesRetournees = 0;
        positionCarte = -1;
        // The path is resolved against the working directory.
        ImageIcon imageCarteDos = new ImageIcon("media/cartedos1.png");
        jlabelCarte1.setIcon(imageCarteDos);
        jlabelCarte2.setIcon(imageCarteDos);
    }

    public void testerCartes() {
        switch (testCartes) {
            case 1:
                System.out.println("on retourne les cartes");
                // The mode is passed so the board can pick the next player before the current
                // player is read back.
                MemoryModele.monPlateauModele.changerDeMain(MemoryModele.monPlateauModele.retournerModeJeu());
                cacherCartes();
                joueurEnCours = MemoryModele.monPlateauModele.retournerJoueurEnCours();
                // In mode 2, current player 3 triggers Ordinateur1 to choose its cards.
                if (MemoryModele.monPlateauModele.retournerModeJeu() == 2) {
                    if (joueurEnCours == 3) {
                        System.out.println("ordi..............................");
                        MemoryModele.Ordinateur1.choisirCartes();
                    }
                }
                testCartes = 0;
                break;
            case 2: {
                System.out.println("on prends les cartes");
                prendreCartes();
                joueurEnCours = MemoryModele.monPlateauModele.retournerJoueurEnCours();
                if (MemoryModele.monPlateauModele.retournerModeJeu() == 2) {
                    if (joueurEnCours == 3) {
                        System.out.println("ordi..............................");
                        MemoryModele.Ordinateur1.choisirCartes();
                    }
                }
                testCartes = 0;
                break;
            }
            // Last pair found. In mode 2 the pair counts decide the winner. When the player wins,
            // both counts are multiplied by the board's score, for example 4 pairs × 10 = 40.
            case 3: {
                System.out.println("FIN FIN FIN FIN FIN FIN FIN ");
                prendreCartes();
                testCartes = 0;
                finPartie = 1;

                if (MemoryModele.monPlateauModele.retournerModeJeu() == 2) {
                    // This flag on the thread object is set before the reference is cleared.
                    ControleurFenetre.threadOrdinateur1.finPartie = 1;
                    scoreOrdinateur = MemoryModele.Ordinateur1.retournernbPairesReussies();
                    scoreJoueur = MemoryModele.Joueur1.retournernbPairesReussies();
                    if (scoreJoueur > scoreOrdinateur) {
                                    int scoreTententative = MemoryModele.monPlateauModele.retournerScore();
                scoreJoueur = scoreJoueur * scoreTententative;
                ControleurFenetre.maFenetreJeu.jlabelScore.setText("Score : " + scoreJoueur);
                scoreOrdinateur = scoreOrdinateur * scoreTententative;
                ControleurFenetre.maFenetreJeu.jlabelScoreOrdinateur.setText("Ordinateur : " + scoreOrdinateur);
                ControleurFenetre.maFenetreJeu.jlabelScoreOrdinateur.setVisible(true);
                ControleurFenetre.maFenetreJeu.jpanGagne.setVisible(true);
                // Saves level + 1 for this difficulty, so finishing level 2 writes 3.
                Controleur.monControleurXML.ecrireXml(MemoryModele.monPlateauModele.retournerDifficulte(), MemoryModele.monPlateauModele.retournerNiveau() + 1);
                    } else {
                        // A tie also lands here, because the player must strictly beat the
                        // computer.
                        ControleurFenetre.maFenetreJeu.jpanPerdu.setVisible(true);
                    }
                    ControleurFenetre.threadOrdinateur1 = null;
                } else {
                    // Outside mode 2 the board's score is shown as it is, and the next level is
                    // saved the same way.
                    int score = MemoryModele.monPlateauModele.retournerScore();
                    ControleurFenetre.maFenetreJeu.jlabelScore.setText("Score : " + score);
                    ControleurFenetre.maFenetreJeu.jpanGagne.setVisible(true);
                    Controleur.monControleurXML.ecrireXml(MemoryModele.monPlateauModele.retournerDifficulte(), MemoryModele.monPlateauModele.retournerNiveau() + 1);
                }
                break;
            }
            case 4:
                System.out.println("PERDUE !!!!!!!!!!!!");
                testCartes = 0;
                finPartie = 1;
                ControleurFenetre.threadOrdinateur1 = null;
                ControleurFenetre.maFenetreJeu.jpanPerdu.setVisible(true);
                break;
            default:
                break;
        }
        // Runs after every case, default included, so the label always shows the board's current
        // attempt count.
        diminuerTentatives();
    }

    public void prendreCartes() {
        // Resets the pair like cacherCartes does, but makes both labels invisible so the found
        // cards leave the grid.
        positionCarte = -1;
        System.out.println("test!! PARTIE");
        nbCartesRetournees = 0;
        jlabelCarte1.setVisible(false);
        jlabelCarte2.setVisible(false);
    }

    void diminuerTentatives() {
        ControleurFenetre.maFenetreJeu.jlabelTentatives.setText("Tentatives restantes : " + MemoryModele.monPlateauModele.retournerTentatives());
    }

    public int retournerModeJeu() {
        return MemoryModele.monPlateauModele.retournerModeJeu();
    }

    public int retournerJoueurEnCours() {
        return MemoryModele.monPlateauModele.retournerJoueurEnCours();
    }

    void definirPositionCartes(int nbCases) {
        positionCartes = new int[nbCases][2];
        listCarteFace = new ArrayList();
    }

    /**
     * The card index is the order of the calls: the first call fills row 0 and the first entry of
     * listCarteFace.
     */
    public void stockerPositionCarte(int ligne, int colonne, ImageIcon imageCarteFace) {
        positionCartes[compteurCartes][0] = ligne;
        positionCartes[compteurCartes][1] = colonne;
        listCarteFace.add(imageCarteFace);
        System.out.println("CARTE " + compteurCartes + " ligne :" + positionCartes[compteurCartes][0]);
        System.out.println("CARTE " + compteurCartes + " colonne :" + positionCartes[compteurCartes][1]);
        compteurCartes++;
    }

    public Point retournerPositionCarte(int numCarte) {
        Point coordonnes = new Point();
        // x holds the line and y the column, as grid indices rather than pixels.
        coordonnes.x = positionCartes[numCarte][0];
        coordonnes.y = positionCartes[numCarte][1];
        return coordonnes;
    }

}
