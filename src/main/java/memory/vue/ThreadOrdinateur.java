package memory.vue;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.modele.MemoryModele;

/**
 * Plays the computer's turn. run() loops until finPartie is nonzero.
 */
public class ThreadOrdinateur extends Thread{
	
	public volatile int carte1;
	public volatile int carte2;
	public volatile int joueurEnCours = 0;
	public volatile int finPartie = 0;
	public volatile int choixFait = 0;
	
	/**
	 * Flips two cards with a 1.5 s pause before each flip and 2 s before testing the pair, about 5
	 * s in all. jpanOrdi is shown while the computer is thinking.
	 */
	public void retournerCartes(int carte1, int carte2) {
		ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(true);
		
		try { sleep(1500); } catch (InterruptedException e1) { e1.printStackTrace(); }
		
		ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(false);
		System.out.println("thread1");
		MemoryModele.Ordinateur1.retournerCarte(carte1);
		ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(true);
		
		try { sleep(1500); } catch (InterruptedException e1) { e1.printStackTrace(); }
		
		MemoryModele.Ordinateur1.retournerCarte(carte2);
		ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(false);
		
		// Reset before testerCartes so that run() does not flip the same pair again.
		choixFait = 0;
		try { sleep(2000); } catch (InterruptedException e1) { e1.printStackTrace(); }
		
		Controleur.monControleurPartie.testerCartes();
	}
	
	// boucle jusqu'à la fin de partie : l'ordinateur joue quand c'est son tour (joueur 3) et que son choix est fait
	public void run() {
		
		while(finPartie == 0){
			// Player 3 is the computer. Both carte1 and carte2 must be set before choixFait
			// becomes 1.
			if(joueurEnCours == 3 && choixFait == 1) {
				
			retournerCartes(carte1, carte2);
			}
		}
	}


}
