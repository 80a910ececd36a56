package memory.modele;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.vue.FenetreJeu;
import memory.vue.FenetrePrincipale;
import memory.vue.ThreadOrdinateur;

public class PlateauModele {

  private int nbLignes;
  private int nbColonnes;
  private int nbTentatives;
  private int nbPaires;
  private FenetrePrincipale parentPartie;
  private INiveau niveau;
  private int[] tabCartes;
  private int positionCarte1 = -1;
  private int positionCarte2 = -1;
  private int varDifficulte;
  private int varNiveau;
  private int modeJeu;
  private int joueurEnCours;
  public int[][] positionCartes;

  public PlateauModele(
    FenetrePrincipale parent,
    int varDifficulte,
    int varNiveau,
    int modeJeu
  ) {
    /* Créer le plateau de jeu */
    /* Gérer le niveau de difficulté, le niveau de la partie et le mode jeu */
    this.parentPartie = parent;
    this.varDifficulte = varDifficulte;
    this.varNiveau = varNiveau;
    this.modeJeu = modeJeu;
    this.joueurEnCours = 1;
    /* Définir le nombre de cases en fonction du niveau choisi */
    int niveauExiste = definirNiveau(varDifficulte, varNiveau);
    if (niveauExiste == 1) {
      // Needs nbLignes and nbColonnes, which definirNiveau has just set.
      definirTentatives(retournerNbCases());
      /* Créer le tableau de cartes du jeu (valeurs) */
      creerTableauCartes(retournerNbCases());
      /* Mélanger les cartes du tableau */
      melangerTableau(tabCartes, retournerNbCases());
      for (int i = 0; i < tabCartes.length; i++) {
        System.out.println("PLATEAU CARTE " + (i + 1) + " :  " + tabCartes[i]);
      }
      /* Créer le tableau des coordonnées des cartes sur le plateau graphique */
      definirPositionCartes(retournerNbCases());
      /* Construire le plateau vue FenetreJeu */
      construirePlateauVue();
      /* Créer les joueurs selon le mode de jeu */
      creerJoueurs(modeJeu);
      /* Récupérer le tableau positionCartes */
      this.positionCartes = Controleur.monControleurPartie.positionCartes;
    }
  }

  /*=========================================================================*/
  /*====================== GETTERS and SETTERS ==============================*/
  /*=========================================================================*/

  /* Retourner le nom du niveau de difficulté de la partie */
  public String retournerDifficulteText() {
    String texteDiffulte = new String();
    switch (varDifficulte) {
      // Difficulty values outside 1 to 4 give an empty string.
      case 1:
        texteDiffulte = "Très facile";
        break;
      case 2:
        texteDiffulte = "Facile";
        break;
      case 3:
        texteDiffulte = "Normal";
        break;
      case 4:
        texteDiffulte = "Difficile";
        break;
    }
    return texteDiffulte;
  }

  /* Retourner le joueur en cours */
  public int retournerJoueurEnCours() {
    return joueurEnCours;
  }

  /* Retourner le mode jeu */
  public int retournerModeJeu() {
    return modeJeu;
  }

  /* Retourner le niveau de difficulté de la partie */
  public int retournerDifficulte() {
    return varDifficulte;
  }

  /* Retourner le niveau de la partie */
  public int retournerNiveau() {
    return varNiveau;
  }

  /* Retourner le nombre de lignes de la partie */
  public int retournerNbLignes() {
    return nbLignes;
  }

  /* Retourner le nombre de colonnes de la partie */
  public int retournerNbColonnes() {
    return nbColonnes;
  }

  /* Retourner le nombre de tentatives restantes */
  public int retournerTentatives() {
    return nbTentatives;
  }

  /* Retourner le nombre de cases de la partie */
  public int retournerNbCases() {
    return nbLignes * nbColonnes;
  }

  /* Retourner une case (sa valeur) du tableau de cartes du jeu */
  public int retournerNumCarte(int position) {
    return tabCartes[position];
  }

  /* Retourner le score du jeu (simple : 10 points par tentative) */
  public int retournerScore() {
    // Example: 12 attempts left gives a score of 120.
    return nbTentatives * 10;
  }

  /* Retourner une carte */
  public void retournerCarte(int positionCarte) {
    // -1 means no card is turned yet this round. The second call runs testerCartes, which resets
    // both positions to -1.
    if (positionCarte1 == -1) {
      positionCarte1 = positionCarte;
      System.out.println("plateau retourner " + positionCarte1);
    } else {
      positionCarte2 = positionCarte;
      System.out.println("plateau retourner 2 " + positionCarte2);
      /* Tester les 2 cartes pour faire évoluer les paires trouvées et les chances */
      testerCartes();
    }
  }

  /* Tester les valeurs des cartes retournées, gérer tentatives et paires */
  void testerCartes() {
    /* Tester les valeurs des 2 cartes et incrémenter le nombre de paires trouvées */
    int valeurCarte1 = retournerNumCarte(positionCarte1);
    int valeurCarte2 = retournerNumCarte(positionCarte2);
    System.out.println("valeur 1 : " + valeurCarte1);
    System.out.println("valeur 2 : " + valeurCarte2);
    /* Diminuer le nombre de tentatives */
    diminuerTentatives();
    System.out.println("Tentatives : " + nbTentatives);
    /* Tester si les 2 cartes appartiennent à une même paire */
    if (valeurCarte1 == valeurCarte2) {
      /* Si les 2 cartes appartiennent à la même paire */
      nbPaires++;
      /* Tester si on a trouvé la dernière paire du jeu */
      if (nbPaires == retournerNbCases() / 2) {
        /* FIN DU JEU */
        System.out.println ("FIN JEU                     !!!");
        /* Incrémenter les paires réussies pour le joueur en cours */
        incrementerNbPairesReussies(retournerJoueurEnCours());

        // Status codes set for the controller: 3 means game over, 2 means the same player goes
        // again, 4 means no attempts left, 1 means carry on.
        Controleur.monControleurPartie.testCartes = 3;
      } else {
        /* Ce n'est pas la fin du jeu */
        System.out.println("paire!!!");
        /* Incrémenter les paires réussies pour le joueur en cours */
        incrementerNbPairesReussies(retournerJoueurEnCours());
        /* Forcer "rejouer" au joueur en cours */
        Controleur.monControleurPartie.testCartes = 2;
        /* En mode ordinateur, effacer ces cartes de sa mémoire */
        if (retournerModeJeu() == 2) {
          MemoryModele.Ordinateur1.enleverCarteOrdinateur(
            positionCarte1,
            positionCarte2
          );
        }
      }
    } else {
      /* Si les 2 cartes n'appartiennent pas à la même paire */
      /* Tester si fin du tour ==> si 0 tentatives restantes */
      if (nbTentatives == 0) {
        Controleur.monControleurPartie.testCartes = 4;
      } else {
        /* Si il reste encore des tentatives */
        Controleur.monControleurPartie.testCartes = 1;
        /* En mode ordinateur, l'ordinateur mémorise les cartes pas identiques */
        if (retournerModeJeu() == 2) {
          // The computer remembers both missed cards by position, so it can match them on a later
          // turn.
          MemoryModele.Ordinateur1.memoriserCarteOrdinateur(
            retournerNumCarte(positionCarte1),
            positionCarte1
          );
          MemoryModele.Ordinateur1.memoriserCarteOrdinateur(
            retournerNumCarte(positionCarte2),
            positionCarte2
          );
        }
      }
    }
    /* Réinitialiser les positions des cartes retournées */
    positionCarte1 = -1;
    positionCarte2 = -1;
  }

  /* Créer le tableau des positions des cartes de la partie */
  void definirPositionCartes(int nbCases) {
    positionCartes = new int[nbCases][2];
  }

  public void stockerPositionCarte(int numCarte, int ligne, int colonne) {}

  /* Définir le nb de lignes de la partie */
  void definirNbLignes(int varNbLignes) {
    nbLignes = varNbLignes;
  }

  /* Définir le nb de colonnes de la partie */
  void definirNbColonnes(int varNbColonnes) {
    nbColonnes = varNbColonnes;
  }

  /* Définir le nb de tentatives de la partie */
  void definirTentatives(int nbCases) {
    // Multiplying before dividing keeps the truncation to one step. With 16 cells: difficulty 1
    // gives 16*4/4+8 = 24 attempts, difficulty 4 gives 16*1/4+8 = 12.
    nbTentatives = nbCases * (5 - varDifficulte) / 4 + nbCases / 2;
  }

  /* Diminuer le nombre de tentatives restantes */
  void diminuerTentatives() {
    nbTentatives--;
  }

  /* CRÉER le tableau des cartes du plateau et le REMPLIR de valeurs */
  void creerTableauCartes(int nbCases) {
    tabCartes = new int[nbCases];
    /* Créer les paires des cartes : carte = valeur de la carte */
    int carte = 1;
    // Fills values 1 to nbCases/2, each twice and side by side. Example: 6 cells give 1,1,2,2,3,3.
    // With an odd count, the last slot stays 0.
    for (int i = 0; i < nbCases - 1; i = i + 2) {
      tabCartes[i] = carte;
      tabCartes[i + 1] = carte;
      carte++;
    }
  }

  /* INVERSER la place de 2 cartes dans le tableau des Cartes */
  void inverserElements(int[] tableau, int numElement1, int numElement2) {
    int valeurTemp = tableau[numElement1];
    tableau[numElement1] = tableau[numElement2];
    tableau[numElement2] = valeurTemp;
  }

  /* FONCTION de génération de nombre aléatoire entre 2 bornes (min, max) */
  int nombreAleatoire(int nombreMini, int nombreMaxi) {
    // Math.random() is below 1, so the result is in [min, max). Called with (0, nbCases), it
    // always gives a valid index.
    return (int) (Math.random() * (nombreMaxi - nombreMini)) + nombreMini;
  }

  /* MÉLANGER les cartes du plateau */
  void melangerTableau(int[] tabCartes, int nbCases) {
    // Makes nbCases random swaps. A swap may pick the same index twice and leave the array
    // unchanged.
    for (int i = 0; i < nbCases; i++) {
      inverserElements(
        tabCartes,
        nombreAleatoire(0, nbCases),
        nombreAleatoire(0, nbCases)
      );
    }
  }

  /* INSTANCIER / CONSTRUIRE le plateau graphique (cartes + table de jeu) */
  void construirePlateauVue() {
    ControleurFenetre.maFenetreJeu = new FenetreJeu(parentPartie, this);
  }

  /* Créer les joueurs et l'ordinateur */
  void creerJoueurs(int modeJeu) {
    // Joueur1 always exists. Mode 1 adds a second human, mode 2 adds the computer, and other modes
    // add nothing.
    MemoryModele.Joueur1 = new Joueur();
    switch (modeJeu) {
      case 1:
        MemoryModele.Joueur2 = new Joueur();
        break;
      case 2:
        MemoryModele.Ordinateur1 = new Ordinateur();
        MemoryModele.Ordinateur1.definirDifficulteOrdinateur(varDifficulte);

        /* Définir l'array qui va contenir la "mémoire" de l'ordinateur */
        MemoryModele.Ordinateur1.definirMemoireOrdinateur(retournerNbCases());

        /* Créer le thread permettant de faire "jouer" l'ordinateur */
        ControleurFenetre.threadOrdinateur1 = new ThreadOrdinateur();
        /* Démarrer le thread de l'ordinateur */
        ControleurFenetre.threadOrdinateur1.start();
        break;
    }
  }

  /* Gérer l'incrémente du nb paires réussies suivant quel joueur est en cours */
  void incrementerNbPairesReussies(int joueurEnCours) {
    // 1 is Joueur1, 2 is Joueur2, 3 is the computer. Any other value is ignored.
    switch (joueurEnCours) {
      case 1:
        MemoryModele.Joueur1.incrementerNbPairesReussies();
        break;
      case 2:
        MemoryModele.Joueur2.incrementerNbPairesReussies();
        break;
      case 3:
        MemoryModele.Ordinateur1.incrementerNnPairesReussies();
        break;
    }
  }

  /* Changer de joueur en fonction du mode de jeu et du joueur en cours */
  public void changerDeMain(int modeJeu) {
    switch (modeJeu) {
      case 1:
        if (joueurEnCours == 1) {
          joueurEnCours = 2;
        } else {
          joueurEnCours = 1;
        }
        break;
      case 2:
        if (joueurEnCours == 1) {
          // In mode 2 the turn alternates between 1 and 3. The thread gets the same value so it
          // knows when to play.
          joueurEnCours = 3;
          /* Mettre à jour le thread de l'ordinateur */
          ControleurFenetre.threadOrdinateur1.joueurEnCours = 3;
        } else {
          joueurEnCours = 1;
          /* Mettre à jour le thread de l'ordinateur */
          ControleurFenetre.threadOrdinateur1.joueurEnCours = 1;
        }
        break;
    }
  }

  /* Instancier le niveau de la partie à partir de la difficulté et du niveau choisis*/
  int definirNiveau(int varDifficulte, int varNiveau) {
    // Expects a difficulty from 1 to 4; only those values set a level.
    switch (varDifficulte) {
      case 1:
        niveau = new NiveauTresFacile();
        break;
      case 2:
        niveau = new NiveauFacile();
        break;
      case 3:
        niveau = new NiveauNormal();
        break;
      case 4:
        niveau = new NiveauDifficile();
        break;
    }
    /* Appeler la fonction définir nombre de lignes et colonnes */
    definirNbLignes(niveau.retournerNbLignesNiveau(varNiveau));
    definirNbColonnes(niveau.retournerNbColonnesNiveau(varNiveau));
    // 0 rows means the level index does not exist for this difficulty.
    if (nbLignes == 0) {
      Controleur.monControleurNouvellePartie.terminerJeu();
      return 0;
    } else {
      return 1;
    }
  }
}
