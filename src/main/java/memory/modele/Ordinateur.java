package memory.modele;

import java.awt.Point;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;

/**
 * Computer player for mode 2. It remembers cards by board position, with -1 and -2 as special
 * values, and picks the next two positions.
 */
public class Ordinateur {

  private int nbPairesReuissies;
  private int difficulteOrdinateur;
  /**
   * Indexed by board position. Slots start at 0 until a card is stored; -2 marks a pair already
   * removed.
   */
  private int[] memoireOrdinateur;
  /**
   * Sorted copy of the memory, so equal card values sit next to each other. Positions are lost
   * here, so lookups go back to memoireOrdinateur.
   */
  private int[] memoireOrdinateurOrdonnee;
  private int choixFait = 0;
  int carte1 = 0;
  int carte2 = 0;

  /* Incrémenter le nombre de paires réussies par l'ordinateur */
  public void incrementerNnPairesReussies() {
    nbPairesReuissies++;
  }
  /* Retourner le nombre de paires réussies par l'ordinateur */
  public int retournernbPairesReussies() {
    return nbPairesReuissies;
  }
  /* Définir la difficulté du joueur Ordinateur1 */
  public void definirDifficulteOrdinateur(int difficulteOrdinateur) {
    this.difficulteOrdinateur = difficulteOrdinateur;
  }
  /* Retourner la difficulté du joueur Ordinateur1 */
  public int retournerDifficulteOrdinateur() {
    return difficulteOrdinateur;
  }
  /* Définir le tableau qui servira de "mémoire" à l'ordinateur */
  public void definirMemoireOrdinateur(int nbCases) {
    // Must be called before any memoriser or enlever call. Both arrays must match the board size,
    // since positions index them directly.
    memoireOrdinateur = new int[nbCases];
    memoireOrdinateurOrdonnee = new int[nbCases];
  }
  /* Stocker valeur + position de la carte dans la "mémoire" du joueur */
  public void memoriserCarteOrdinateur(int numCarte, int positionCarte) {
    System.out.println("MEM ORDI " + numCarte);
    memoireOrdinateur[positionCarte] = numCarte;
    /* Créer un deuxième tableau qui contient les mêmes infos ordonnées */
    System.arraycopy(
      memoireOrdinateur,
      0,
      memoireOrdinateurOrdonnee,
      0,
      memoireOrdinateur.length
    );
    // Re-sort after every change so choisirCartes can find a known pair by comparing neighbours
    // only.
    Arrays.sort(memoireOrdinateurOrdonnee);
  }
  /* Enlever valeurs cartes après paires trouvées */
  public void enleverCarteOrdinateur(int positionCarte1, int positionCarte2) {
    // -2 sorts below every card value, so removed cards gather at the start of the sorted copy.
    memoireOrdinateur[positionCarte1] = -2;
    memoireOrdinateur[positionCarte2] = -2;
    /* Créer un deuxième tableau qui contient les mêmes infos ordonnées */
    System.arraycopy(
      memoireOrdinateur,
      0,
      memoireOrdinateurOrdonnee,
      0,
      memoireOrdinateur.length
    );
    Arrays.sort(memoireOrdinateurOrdonnee);
  }

  /* Retourner une carte du plateau graphique */
  public void retournerCarte(int positionCarte) {
    // x is the index of the layered pane inside jpanCases; y is the index of the label inside that
    // pane.
    Point coordonneesCarte = Controleur.monControleurPartie.retournerPositionCarte(
      positionCarte
    );
    /* Retrouver le JLabel de la carte en fonction de sa position */
    JLabel jlabelCarte = (JLabel) (
      (JLayeredPane) ControleurFenetre.maFenetreJeu.jpanCases.getComponent(
          coordonneesCarte.x
        )
    ).getComponent(coordonneesCarte.y);
    /* Retourner la carte */
    Controleur.monControleurPartie.retournerCarte(positionCarte, jlabelCarte);
    /* Choisir l'image de la carte */
    ImageIcon imgFace = Controleur.monControleurPartie.listCarteFace.get(
      positionCarte
    );
    jlabelCarte.setIcon(imgFace);
  }

  /* Choisir la paire à retourner */
  public void choisirCartes() {
    /* 
    Etape 1 : ordinateur cherche une paire connue dans son "cerveau" 
    Etape 2 : ordinateur choisit paire les premières cartes dans son "cerveau"
    */
    choixFait = 0;
    /* Etape 1 */
    for (int i = memoireOrdinateurOrdonnee.length - 1; i >= 1; i--) {
      // Scanning from the top compares neighbouring values. The first equal pair found is the
      // highest-valued known pair.
      carte1 = memoireOrdinateurOrdonnee[i];
      carte2 = memoireOrdinateurOrdonnee[i - 1];
      /* Condition 1 : vérifier si contenu carte 1 == carte 2 */
      if (
        carte1 == carte2 && carte1 != -1 && carte2 != -1 && carte1 != -2 &&
        carte2 != -2
      ) {
        choixFait = 1;
        break;
      } else if (carte1 == -2) {
        break;
      }
      System.out.println((memoireOrdinateurOrdonnee[i]));
    }
    /* Etape 1 : Paire connue trouvée dans "mémoire" */
    if (choixFait == 1) {
      // Becomes 1 after the first matching position, so the second match goes to carte2.
      int carteTest1 = 0;
      /* Enregistrer positions des 2 cartes du plateau dans le thread ordi */
      for (int j = 0; j < memoireOrdinateur.length; j++) {
        System.out.println(
          "ORDI CARTE " + (j + 1) + " :  " + memoireOrdinateur[j]
        );
        int testCarte = memoireOrdinateur[j];
        if (carte1 == testCarte) {
          if (carteTest1 != 0) {
            ControleurFenetre.threadOrdinateur1.carte2 = j;
            break;
          } else {
            ControleurFenetre.threadOrdinateur1.carte1 = j;
            carteTest1 = 1;
          }
        }
      }
      /* Confirmer le choix au thread ordi */
      ControleurFenetre.threadOrdinateur1.choixFait = 1;
    } /* Etape 2 : Première paire connue non trouvée. Choisir n'importe quelle carte de la "mémoire" */else {
      /* Sélectionner 2 cartes connues ou carte non-interdite pour définir la paire */
      carte1 = 0;
      carte2 = 0;
      for (int j = 0; j < memoireOrdinateur.length; j++) {
        System.out.println(
          "ORDI CARTE " + (j + 1) + " :  " + memoireOrdinateur[j]
        );
        int testCarte2 = memoireOrdinateur[j];
        if (testCarte2 == -1) {
          if (carte1 != 0) {
            carte2 = j;
            break;
          } else {
            carte1 = j;
          }
        }
      }
      /* Si plus de carte -1 sélectionner une carte non -2 */
      if (carte2 == 0) {
        for (int j = 0; j < memoireOrdinateur.length; j++) {
          int testCarte2 = memoireOrdinateur[j];
          if (testCarte2 != -2) {
            if (carte1 != 0) {
              carte2 = j;
              break;
            } else {
              carte1 = j;
            }
          }
        }
      }
      /* Enregistrer positions des 2 cartes du plateau dans le thread ordi */
      ControleurFenetre.threadOrdinateur1.carte1 = carte1;
      ControleurFenetre.threadOrdinateur1.carte2 = carte2;
      /* Confirmer le choix au thread ordi */
      ControleurFenetre.threadOrdinateur1.choixFait = 1;
    }
    /* Réinitialiser le flag */
    choixFait = 0;
  }
}
