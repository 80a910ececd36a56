package memory.vue;

import javax.swing.SwingUtilities;

import memory.controleur.Controleur;
import memory.controleur.ControleurFenetre;
import memory.modele.MemoryModele;

/**
 * Plays the computer's turn. run() loops until finPartie is nonzero or this thread is no longer
 * ControleurFenetre.threadOrdinateur1 (game lost, window closed).
 */
public class ThreadOrdinateur extends Thread{
	
	public volatile int carte1;
	public volatile int carte2;
	public volatile int joueurEnCours = 0;
	public volatile int finPartie = 0;
	public volatile int choixFait = 0;
	
	/**
	 * Flips two cards with a 1.5 s pause before each flip and 2 s before testing the pair, about 5
	 * s in all. jpanOrdi is shown while the computer is thinking. The pauses run on this thread, the
	 * flips and the test on the event dispatch thread.
	 */
	public void retournerCartes(int carte1, int carte2) {
		SwingUtilities.invokeLater(() -> ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(true));
		
		try { sleep(1500); } catch (InterruptedException e1) { e1.printStackTrace(); }
		
		SwingUtilities.invokeLater(() -> ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(false));
		System.out.println("thread1");
		SwingUtilities.invokeLater(() -> MemoryModele.Ordinateur1.retournerCarte(carte1));
		SwingUtilities.invokeLater(() -> ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(true));
		
		try { sleep(1500); } catch (InterruptedException e1) { e1.printStackTrace(); }
		
		SwingUtilities.invokeLater(() -> MemoryModele.Ordinateur1.retournerCarte(carte2));
		SwingUtilities.invokeLater(() -> ControleurFenetre.maFenetreJeu.jpanOrdi.setVisible(false));
		
		// Reset before testerCartes so that run() does not flip the same pair again.
		choixFait = 0;
		try { sleep(2000); } catch (InterruptedException e1) { e1.printStackTrace(); }
		
		SwingUtilities.invokeLater(() -> Controleur.monControleurPartie.testerCartes());
	}
	
	// boucle jusqu'à la fin de partie : l'ordinateur joue quand c'est son tour (joueur 3) et que son choix est fait
	public void run() {
		
		while(finPartie == 0 && ControleurFenetre.threadOrdinateur1 == this){
			// Player 3 is the computer. Both carte1 and carte2 must be set before choixFait
			// becomes 1.
			if(joueurEnCours == 3 && choixFait == 1) {
				
			retournerCartes(carte1, carte2);
			}
		}
	}


}
