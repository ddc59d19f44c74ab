/*
 * Builds a character's chat reply from a hash of the message, the character's id and the turn
 * number, so the same message, character and turn give the same trait, liked thing and gesture.
 * reply() opens with the gesture and picks one answer shape by testing the message in a fixed
 * order: empty, greeting, question about likes, other question, low mood, stated like, then
 * anything else. It then adds one of three closing lines. topic() supplies the word the answer
 * echoes.
 */
package pulz.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Composes a character's reply from the stored character (personality, likes, gestures, scene) and the user's message. */
final class Composer {
    private static final Set<String> STOP = Set.of("the", "a", "an", "and", "or", "but", "is", "are", "was", "were", "to", "of", "in", "on",
            "at", "for", "with", "you", "your", "i", "me", "my", "we", "it", "that", "this", "what", "how", "why", "who", "do", "does", "did",
            "can", "could", "would", "will", "be", "have", "has", "so", "just", "about", "there", "here", "am", "not", "no", "yes", "hi", "hello",
            "hey", "like", "love", "enjoy", "think", "know", "want", "really", "very", "much", "some", "any", "feel", "tell", "please", "don't",
            "i'm", "you're", "it's", "today", "now", "then", "when", "where", "which", "from", "they", "them", "our", "his", "her", "she", "he");

    private Composer() { }

    static String reply(Store.Role r, Store.Scene scene, String userName, String text, int turn) {
        String msg = text == null ? "" : text.trim();
        String lower = msg.toLowerCase(Locale.ROOT);
        // Worked case: say h is 100, with three traits, four likes and two gestures. The picks are
        // then trait 100%3=1, like (100/7)%4=2 and gesture (100/13)%2=1, and the closing line is
        // case 100%3=1. Each list must be non-empty, as an empty one makes the remainder divide by
        // zero.
        int h = Math.abs((msg + r.id + turn).hashCode());
        String trait = r.personality.get(h % r.personality.size());
        String like = r.likes.get((h / 7) % r.likes.size());
        String gesture = r.gestures.get((h / 13) % r.gestures.size());
        String topic = topic(msg);
        String who = userName == null || userName.isEmpty() ? "friend" : userName;
        StringBuilder b = new StringBuilder("*").append(r.name).append(' ').append(gesture).append(".* ");
        // An empty or blank message gets the greeting alone, with no closing line.
        if (msg.isEmpty()) return b.append(r.greeting).toString();
        if (lower.matches("^(hi|hello|hey|good (morning|evening|afternoon))\\b.*")) {
            b.append(turn == 0 ? r.greeting : "Back again, " + who + "? Good. ");
            // Only a found topic adds a follow-up. So "Hello there, dragons" on turn 0 gives the
            // greeting, then " So, dragons?". Greetings return before the closing line.
            if (turn != 0 || !topic.isEmpty()) b.append(topic.isEmpty() ? "" : " So, " + topic + "?");
            return b.toString().trim();
        }
        // The likes question is tested before the general question, and low mood before a stated
        // like, so a message matching both takes the earlier branch.
        if (msg.endsWith("?") && lower.matches(".*\\b(you|u) (like|love|enjoy)\\b.*")) {
            b.append(topic.isEmpty() ? "Do I like it?" : "Do I like " + topic + "?").append(" I'm ").append(trait)
                    .append(" about most things, but honestly, ").append(like).append(" win every time. And you?");
        } else if (msg.endsWith("?")) {
            String q = msg.length() <= 60 ? "\"" + msg + "\"" : "That";
            b.append(q).append(" - a fair question, ").append(who).append(". Someone ").append(trait).append(" like me would say: ")
                    .append(topic.isEmpty() ? "it depends on what you hope to find." : "everything about " + topic + " depends on where you look.");
        } else if (lower.matches(".*\\b(sad|tired|bad|angry|lonely|upset|worried)\\b.*")) {
            b.append("That sounds heavy, ").append(who).append(". Stay a while. ").append(scene.description);
        } else if (lower.matches(".*\\b(i )?(like|love|enjoy)\\b.*")) {
            b.append(topic.isEmpty() ? "Is that so?" : capital(topic) + ", really?").append(" I have a soft spot for ").append(like).append(" myself.");
        } else {
            b.append(topic.isEmpty() ? "Go on." : capital(topic) + "... now that caught my attention.")
                    .append(" I'm ").append(trait).append(" by nature, so tell me more.");
        }
        b.append(' ');
        switch (h % 3) {
            case 0: b.append("Here in the ").append(scene.name.toLowerCase(Locale.ROOT)).append(", that matters more than you'd think."); break;
            case 1: b.append("It reminds me of ").append(like).append('.'); break;
            default: b.append("What made you think of ").append(topic.isEmpty() ? "that" : topic).append('?');
        }
        return b.toString();
    }

    /** The message's most telling word: the longest word that is not filler. */
    static String topic(String msg) {
        List<String> words = new ArrayList<>();
        for (String w : msg.split("[^\\p{L}\\p{N}']+")) if (w.length() > 2 && !STOP.contains(w.toLowerCase(Locale.ROOT))) words.add(w);
        // List.sort is stable, so words of equal length keep their order. In "Tell me about
        // ancient castles" only "ancient" and "castles" pass the filter, and "ancient" wins.
        words.sort((x, y) -> y.length() - x.length());
        return words.isEmpty() ? "" : words.get(0).toLowerCase(Locale.ROOT);
    }

    static String capital(String s) { return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1); }
}
