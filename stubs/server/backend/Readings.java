// Stands in for the app's backend server (the real one can't be had): the readings it answers,
// each computed from the request's own fields with plain astrology and numerology arithmetic.
package backend;

import static backend.BackendServer.required;
import static backend.BackendServer.text;

import com.google.gson.JsonObject;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Readings {

    /** A question as the app shows it and the computed answer. */
    record Reading(String question, String answer) {}

    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    /** Element of sign i is ELEMENTS[i % 4]. */
    private static final String[] ELEMENTS = {"Fire", "Earth", "Air", "Water"};
    /** Traditional ruling planet of each sign. */
    private static final String[] RULERS = {"Mars", "Venus", "Mercury", "Moon", "Sun", "Mercury", "Venus",
            "Mars", "Jupiter", "Saturn", "Saturn", "Jupiter"};
    /** Tropical start (month, day) of each sign; a sign runs until the day before the next one starts. */
    private static final int[][] SIGN_START = {{3, 21}, {4, 20}, {5, 21}, {6, 21}, {7, 23}, {8, 23}, {9, 23},
            {10, 23}, {11, 22}, {12, 22}, {1, 20}, {2, 19}};
    private static final String[] HOUSES = {"self, looks and fresh starts", "money and possessions",
            "talks, messages and short trips", "home and family", "romance, creativity and play",
            "work routines and health", "partnerships", "shared money and deep change",
            "learning, faith and long journeys", "career and reputation", "friends and hopes",
            "rest, retreat and the inner life"};
    // Number tables, indexed 1-9 (numerology's planet for each number gives its colour, gem and day).
    private static final String[] NUMBER_THEMES = {"", "new beginnings and leadership", "cooperation and patience",
            "creativity and self-expression", "steady work and order", "change and freedom",
            "care for home and family", "reflection and study", "ambition and money matters",
            "completion and generosity"};
    private static final String[] COLOURS = {"", "Gold", "White", "Yellow", "Electric blue", "Green", "Pink",
            "Grey", "Dark blue", "Red"};
    private static final String[] GEMS = {"", "Ruby", "Pearl", "Yellow sapphire", "Hessonite", "Emerald",
            "Diamond", "Cat's eye", "Blue sapphire", "Red coral"};
    private static final String[] LUCKY_DAYS = {"", "Sunday", "Monday", "Thursday", "Sunday", "Wednesday",
            "Friday", "Monday", "Saturday", "Tuesday"};
    /** Planetary hours follow this (Chaldean) order; each day's first hour belongs to the day's ruler. */
    private static final String[] CHALDEAN = {"Saturn", "Jupiter", "Mars", "Sun", "Venus", "Mercury", "Moon"};
    private static final String[] MOLE_REGIONS = {"face", "neck and shoulders", "torso", "arms and hands", "legs and feet"};
    private static final String[][] REGION_WORDS = {{"forehead", "cheek", "nose", "lip", "chin", "ear", "eye", "head"},
            {"neck", "shoulder"}, {"chest", "stomach", "back", "waist", "navel", "belly"},
            {"arm", "hand", "palm", "finger", "elbow", "wrist"}, {"thigh", "leg", "knee", "feet", "foot", "toe"}};
    /** Meaning per region (rows, as MOLE_REGIONS plus a last row for any other place) for a mole and a birthmark. */
    private static final String[][] MOLE_MEANINGS = {
            {"a mole on the face is read as growing charm and a voice people listen to",
                    "a birthmark on the face is read as a name that is remembered, a reputation you were born with"},
            {"a mole here is read as responsibilities you take on and carry well over the years",
                    "a birthmark here is read as inborn patience and a duty you were meant to shoulder"},
            {"a mole on the torso is read as a warm heart and comfort and savings that build up slowly",
                    "a birthmark on the torso is read as inborn good fortune with food, home and wealth"},
            {"a mole on the arms or hands is read as skill that grows into earnings",
                    "a birthmark on the arms or hands is read as a gift for craft you have had from the start"},
            {"a mole on the legs or feet is read as travel and many moves through life",
                    "a birthmark on the legs or feet is read as a path that leads you far from where you began"},
            {"a mole in an unusual place is read as a quiet, private strength",
                    "a birthmark in an unusual place is read as a hidden talent that shows late"}};

    private static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.ENGLISH);

    private Readings() {}

    // region readings

    static Reading kundli(JsonObject req) {
        String name = required(req, "name");
        LocalDate date = parseDate(required(req, "birth_date"), "birth_date");
        LocalTime time = parseTime(required(req, "birth_time"), "birth_time");
        String place = text(req, "birth_place");
        int sun = sunSign(date);
        int moon = moonSign(date.atTime(time));
        int asc = Math.floorMod(sun + Math.floorDiv(time.getHour() * 60 + time.getMinute() - 360, 120), 12);
        StringBuilder a = new StringBuilder()
                .append("Birth chart of ").append(name).append(", born ").append(date.format(LONG_DATE))
                .append(" at ").append(time).append(place == null || place.isBlank() ? "" : " in " + place.trim())
                .append(".\n")
                .append("Sun sign: ").append(SIGNS[sun]).append(" (").append(ELEMENTS[sun % 4])
                .append(", ruled by ").append(RULERS[sun]).append(") - your core nature.\n")
                .append("Moon sign: ").append(SIGNS[moon]).append(" (").append(ELEMENTS[moon % 4])
                .append(") - how you feel and what comforts you.\n")
                .append("Ascendant: ").append(SIGNS[asc]).append(", so ").append(RULERS[asc])
                .append(" is the lord of your chart and colours how others first see you.\n")
                .append("Houses: ");
        for (int house : new int[] {1, 4, 7, 10}) {
            a.append(house == 1 ? "" : ", ").append(ordinal(house)).append(" (").append(HOUSES[house - 1])
                    .append(") in ").append(SIGNS[(asc + house - 1) % 12]);
        }
        int lifePath = lifePath(date);
        a.append(".\nLife path number ").append(lifePath).append(": a life shaped by ")
                .append(NUMBER_THEMES[lifePath]).append(".");
        if (sun % 4 == moon % 4) {
            a.append(" Sun and Moon share the ").append(ELEMENTS[sun % 4])
                    .append(" element, so what you want and what you need pull the same way.");
        }
        return new Reading("Kundli for " + name + " (" + date + ", " + time + ")", a.toString());
    }

    static Reading dayBasedHoroscope(JsonObject req, LocalDate today) {
        String name = required(req, "name");
        LocalDate birth = parseDate(required(req, "birth_date"), "birth_date");
        int sun = sunSign(birth);
        int personalDay = reduce(digitSum(birth.getMonthValue()) + digitSum(birth.getDayOfMonth())
                + digitSum(today.getYear()) + digitSum(today.getMonthValue()) + digitSum(today.getDayOfMonth()));
        int moon = moonSign(today.atTime(12, 0));
        int house = Math.floorMod(moon - sun, 12);
        String dayRuler = dayRuler(today.getDayOfWeek());
        String a = name + ", as a " + SIGNS[sun] + " ruled by " + RULERS[sun] + ", here is your "
                + today.format(LONG_DATE) + ".\n"
                + "Your personal day number is " + personalDay + ": a day for " + NUMBER_THEMES[personalDay] + ".\n"
                + "The Moon moves through " + SIGNS[moon] + ", your " + ordinal(house + 1) + " house, so "
                + HOUSES[house] + " ask for your attention.\n"
                + today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " belongs to " + dayRuler
                + (dayRuler.equals(RULERS[sun]) ? ", your own ruler, so the day works in your favour."
                : "; lean on " + RULERS[sun] + "'s way and take things at your own pace.")
                + "\nLucky colour: " + COLOURS[personalDay] + ". Lucky number: " + personalDay + ".";
        return new Reading("Day based on horoscope for " + name + " (" + SIGNS[sun] + ")", a);
    }

    static Reading dailyHoroscope(JsonObject req, LocalDate today) {
        int sign = parseSign(required(req, "zodiac_sign"));
        String forDate = required(req, "for_date");
        LocalDate date = switch (forDate.toLowerCase(Locale.ROOT)) {
            case "today" -> today;
            case "tomorrow" -> today.plusDays(1);
            default -> parseDate(forDate, "for_date");
        };
        int moon = moonSign(date.atTime(12, 0));
        int house = Math.floorMod(moon - sign, 12);
        int universal = reduce(digitSum(date.getYear()) + digitSum(date.getMonthValue()) + digitSum(date.getDayOfMonth()));
        int lucky = reduce(universal + sign + 1);
        String dayRuler = dayRuler(date.getDayOfWeek());
        String a = SIGNS[sign] + " horoscope for " + date.format(LONG_DATE) + ".\n"
                + "With the Moon in " + SIGNS[moon] + ", your " + ordinal(house + 1) + " house, the focus is on "
                + HOUSES[house] + ".\n"
                + "The day's number is " + universal + ", which favours " + NUMBER_THEMES[universal] + ". "
                + (dayRuler.equals(RULERS[sign]) ? "Your ruler " + dayRuler + " also rules the day: act boldly."
                : dayRuler + " rules the day while " + RULERS[sign] + " rules you: plan first, then act.")
                + "\nLucky number: " + lucky + ". Lucky colour: " + COLOURS[lucky] + ".";
        return new Reading(SIGNS[sign] + " horoscope for " + date, a);
    }

    static Reading luckyHours(JsonObject req, LocalDate today) {
        String name = required(req, "name");
        int sun = sunSign(parseDate(required(req, "birth_date"), "birth_date"));
        String dayRuler = dayRuler(today.getDayOfWeek());
        int start = indexOf(CHALDEAN, dayRuler);
        List<String> good = new ArrayList<>();
        // Twelve equal day hours from a 6:00 sunrise; the sign's ruler and the two benefics are favourable.
        for (int h = 0; h < 12; h++) {
            String planet = CHALDEAN[(start + h) % 7];
            if (planet.equals(RULERS[sun]) || planet.equals("Jupiter") || planet.equals("Venus")) {
                good.add(String.format("%02d:00-%02d:00 (%s)", 6 + h, 7 + h, planet));
            }
        }
        String a = name + ", as a " + SIGNS[sun] + " your planet is " + RULERS[sun] + ". "
                + today.format(LONG_DATE) + " is ruled by " + dayRuler + ".\n"
                + "Auspicious hours today (planetary hours from a 6:00 sunrise):\n" + String.join("\n", good)
                + "\nBegin new work in the first of these, and keep the " + RULERS[sun]
                + " hour for what matters most to you.";
        return new Reading("Lucky hours for " + name + " (" + SIGNS[sun] + ") on " + today, a);
    }

    static Reading luckyNumber(JsonObject req) {
        String name = required(req, "name");
        LocalDate date = parseDate(required(req, "birth_date"), "birth_date");
        int lifePath = lifePath(date);
        int nameNumber = nameNumber(name);
        int birthDay = reduce(date.getDayOfMonth());
        String a = name + ", born " + date.format(LONG_DATE) + " (" + SIGNS[sunSign(date)] + ").\n"
                + "Lucky number (life path): " + lifePath + " - " + NUMBER_THEMES[lifePath] + ".\n"
                + "Name number: " + nameNumber + " - " + NUMBER_THEMES[nameNumber] + ".\n"
                + "Birth day number: " + birthDay + ".\n"
                + "Lucky colours: " + COLOURS[lifePath] + (nameNumber == lifePath ? "" : " and " + COLOURS[nameNumber]) + ".\n"
                + "Gemstone: " + GEMS[lifePath] + ".\n"
                + "Lucky day: " + LUCKY_DAYS[lifePath] + ".";
        return new Reading("Lucky number, colour and gemstone for " + name, a);
    }

    /** Match making: sun and moon elements and life path numbers, scored as points out of 36. */
    static Reading matchMaking(JsonObject req) {
        Person you = person(req, "your_"), partner = person(req, "partner_");
        int percent = (int) Math.round(0.4 * elementScore(you.sun, partner.sun)
                + 0.3 * elementScore(you.moon, partner.moon) + 0.3 * numberScore(you.lifePath, partner.lifePath));
        String a = you.name + " (" + SIGNS[you.sun] + ", Moon in " + SIGNS[you.moon] + ", life path " + you.lifePath
                + ") and " + partner.name + " (" + SIGNS[partner.sun] + ", Moon in " + SIGNS[partner.moon]
                + ", life path " + partner.lifePath + ").\n"
                + "Sun signs: " + ELEMENTS[you.sun % 4] + " with " + ELEMENTS[partner.sun % 4] + ". Moon signs: "
                + ELEMENTS[you.moon % 4] + " with " + ELEMENTS[partner.moon % 4] + ".\n"
                + "Match score: " + Math.round(percent * 36 / 100.0) + " of 36 points (" + percent + "%), "
                + verdict(percent) + ".";
        return new Reading("Match making for " + you.name + " and " + partner.name, a);
    }

    /** Love compatibility: sun sign elements, the aspect between the signs and the name numbers. */
    static Reading loveCompatibility(JsonObject req) {
        Person you = person(req, "your_"), partner = person(req, "partner_");
        int distance = Math.abs(you.sun - partner.sun);
        distance = Math.min(distance, 12 - distance);
        String[] aspects = {"conjunct (the same sign)", "semi-sextile", "sextile", "square", "trine", "quincunx", "opposite"};
        int[] aspectScores = {85, 50, 80, 45, 95, 40, 70};
        int you9 = nameNumber(you.name), partner9 = nameNumber(partner.name);
        int percent = (int) Math.round(0.5 * elementScore(you.sun, partner.sun) + 0.2 * aspectScores[distance]
                + 0.3 * numberScore(you9, partner9));
        String a = you.name + " is a " + SIGNS[you.sun] + " (" + ELEMENTS[you.sun % 4] + ") and " + partner.name
                + " is a " + SIGNS[partner.sun] + " (" + ELEMENTS[partner.sun % 4] + "); the signs are "
                + aspects[distance] + ".\n"
                + "Name numbers " + you9 + " and " + partner9 + ": " + NUMBER_THEMES[you9] + " meets "
                + NUMBER_THEMES[partner9] + ".\n"
                + "Love compatibility: " + percent + "%, " + verdict(percent) + ".";
        return new Reading("Love compatibility of " + you.name + " and " + partner.name, a);
    }

    static Reading mole(JsonObject req) {
        String type = required(req, "type");
        int column;
        if (type.equalsIgnoreCase("Mole")) {
            column = 0;
        } else if (type.equalsIgnoreCase("Birthmark")) {
            column = 1;
        } else {
            throw new BackendServer.ApiError(400, "type must be Mole or Birthmark");
        }
        String part = required(req, "body_part");
        String lower = part.toLowerCase(Locale.ROOT);
        int region = MOLE_REGIONS.length;
        for (int r = 0; r < REGION_WORDS.length && region == MOLE_REGIONS.length; r++) {
            for (String word : REGION_WORDS[r]) {
                if (lower.contains(word)) {
                    region = r;
                    break;
                }
            }
        }
        String side = lower.contains("left") ? "On the left side it speaks of the private self: family, feelings and what you keep close."
                : lower.contains("right") ? "On the right side it speaks of the outer life: work, money and how the world meets you."
                : "In the middle of the body it stands for balance between your private and public life.";
        String kind = column == 0 ? "Mole" : "Birthmark";
        String a = kind + " on the " + lower + ": " + MOLE_MEANINGS[region][column] + ".\n" + side + "\n"
                + (column == 0 ? "A mole can appear or fade over the years, so its influence grows with you."
                : "A birthmark is with you from the start, so read it as a trait you were born with.");
        return new Reading("Meaning of a " + kind.toLowerCase(Locale.ROOT) + " on the " + lower, a);
    }

    // endregion

    // region arithmetic

    /** Sun sign index (Aries = 0) for a date, by tropical date ranges. */
    static int sunSign(LocalDate date) {
        int month = date.getMonthValue(), day = date.getDayOfMonth();
        for (int i = 0; i < 12; i++) {
            int[] start = SIGN_START[i], next = SIGN_START[(i + 1) % 12];
            if ((month == start[0] && day >= start[1]) || (month == next[0] && day < next[1])) {
                return i;
            }
        }
        throw new IllegalStateException("no sign for " + date);
    }

    /** Moon sign from the Moon's mean longitude, 218.316 + 13.176396 degrees per day since 2000-01-01 12:00. */
    static int moonSign(LocalDateTime time) {
        double days = Duration.between(LocalDateTime.of(2000, 1, 1, 12, 0), time).toMinutes() / 1440.0;
        double longitude = (218.316 + 13.176396 * days) % 360;
        return (int) ((longitude < 0 ? longitude + 360 : longitude) / 30);
    }

    static int digitSum(long n) {
        int sum = 0;
        for (long v = Math.abs(n); v > 0; v /= 10) {
            sum += (int) (v % 10);
        }
        return sum;
    }

    /** Repeated digit sum down to 1-9. */
    static int reduce(long n) {
        while (n > 9) {
            n = digitSum(n);
        }
        return (int) n;
    }

    static int lifePath(LocalDate date) {
        return reduce(digitSum(date.getYear()) + digitSum(date.getMonthValue()) + digitSum(date.getDayOfMonth()));
    }

    /** Pythagorean letter values (a=1 ... i=9, j=1 ...), summed and reduced. */
    static int nameNumber(String name) {
        int sum = 0;
        for (char c : name.toLowerCase(Locale.ROOT).toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                sum += (c - 'a') % 9 + 1;
            }
        }
        if (sum == 0) {
            throw new BackendServer.ApiError(400, "name needs at least one letter a-z");
        }
        return reduce(sum);
    }

    /** Same element 90, friendly elements (fire/air, earth/water) 80, fire/earth and air/water 55, else 45. */
    private static int elementScore(int signA, int signB) {
        int a = signA % 4, b = signB % 4;
        if (a == b) return 90;
        if (a % 2 == b % 2) return 80;
        if (a + b == 1 || a + b == 5) return 55;
        return 45;
    }

    /** Same number 90, same triad (1-4-7, 2-5-8, 3-6-9) 80, else 50. */
    private static int numberScore(int a, int b) {
        if (a == b) return 90;
        return (a - 1) % 3 == (b - 1) % 3 ? 80 : 50;
    }

    private static String verdict(int percent) {
        if (percent >= 75) return "a strong and easy bond";
        if (percent >= 60) return "a good match that grows with effort";
        return "a challenging pairing that asks for patience";
    }

    private record Person(String name, int sun, int moon, int lifePath) {}

    private static Person person(JsonObject req, String prefix) {
        String name = required(req, prefix + "name");
        LocalDate date = parseDate(required(req, prefix + "birth_date"), prefix + "birth_date");
        String timeText = text(req, prefix + "birth_time");
        LocalTime time = timeText == null || timeText.isBlank() ? LocalTime.NOON : parseTime(timeText, prefix + "birth_time");
        return new Person(name, sunSign(date), moonSign(date.atTime(time)), lifePath(date));
    }

    private static String dayRuler(DayOfWeek day) {
        return switch (day) {
            case SUNDAY -> "Sun";
            case MONDAY -> "Moon";
            case TUESDAY -> "Mars";
            case WEDNESDAY -> "Mercury";
            case THURSDAY -> "Jupiter";
            case FRIDAY -> "Venus";
            case SATURDAY -> "Saturn";
        };
    }

    // endregion

    // region parsing

    /** The app sends dates as year-month-day without padding, e.g. 1990-5-7. */
    static LocalDate parseDate(String value, String field) {
        String[] parts = value.trim().split("-");
        try {
            if (parts.length == 3) {
                return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            }
        } catch (NumberFormatException | DateTimeException ignored) {
            // falls through to the error below
        }
        throw new BackendServer.ApiError(400, field + " must be a date year-month-day, got: " + value);
    }

    /** The app sends times as hour:minute:second without padding, e.g. 9:5:00. */
    static LocalTime parseTime(String value, String field) {
        String[] parts = value.trim().split(":");
        try {
            if (parts.length >= 2 && parts.length <= 3) {
                return LocalTime.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            }
        } catch (NumberFormatException | DateTimeException ignored) {
            // falls through to the error below
        }
        throw new BackendServer.ApiError(400, field + " must be a time hour:minute[:second], got: " + value);
    }

    private static int parseSign(String value) {
        String lower = value.toLowerCase(Locale.ROOT);
        for (int i = 0; i < 12; i++) {
            if (lower.contains(SIGNS[i].toLowerCase(Locale.ROOT))) {
                return i;
            }
        }
        throw new BackendServer.ApiError(400, "zodiac_sign is not a sign: " + value);
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) return i;
        }
        throw new IllegalArgumentException(value);
    }

    private static String ordinal(int n) {
        return n + (n == 1 ? "st" : n == 2 ? "nd" : n == 3 ? "rd" : "th");
    }

    // endregion
}
