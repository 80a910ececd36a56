package memory;

import memory.vue.FenetrePrincipale;

/**
 * Point d'entrée du jeu : ouvre la fenêtre principale.
 */
public class Memory {

    public static void main(String[] args) {
        new FenetrePrincipale().setVisible(true);
    }
}
