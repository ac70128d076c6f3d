/*
 * Turns a numeric detail slot into display text for an Animal, and rebuilds a saved ordering of
 * details from a preference string. getOrderFromPref makes DetailOrder entries from indexes into
 * animalDetails. getAnimalField maps an index from 0 to 29 to text, and generateTag builds a tag
 * from the clock.
 */
package com.elretro.management.utils;

import com.elretro.management.data.model.Animal;
import com.elretro.management.view.animal.detailorder.DetailOrder;
import com.allelor.module_commons.prefs.StringPreference;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class AnimalUtil {

    /**
     * Returns null for any itemID outside 0..29, for slot 1, and whenever the value or the pen,
     * lot, sex code or origin it comes from is null. Numbers go through String.format with the
     * default locale, so the decimal separator follows the device locale.
     */
    public static String getAnimalField(Animal animal, int itemID) {
        String detail = null;
        switch (itemID) {
            case 0:
                detail = animal.getTag();
                break;
            // Slot 1 has no mapping, so it always yields null.
            case 1:
                break;
            case 2:
                detail = animal.getAltTag();
                break;
            case 3:
                detail = animal.getEid();
                break;
            case 4:
                if (animal.getPen() != null) {
                    detail = animal.getPen().getCode();
                }
                break;
            case 5:
                if (animal.getLot() != null) {
                    detail = animal.getLot().getCode();
                }
                break;
            // Uses the lot's rounded weight only when the animal has none; for example, a null
            // animal weight and a lot weight of 540 give "540".
            case 6:
                if (animal.getRoundedWeight() != null) {
                    detail = String.format("%d", animal.getRoundedWeight());
                } else {
                    if (animal.getLot() != null && animal.getLot().getRoundedWeight() != null) {
                        detail = String.format("%d", animal.getLot().getRoundedWeight());
                    }
                }
                break;
            case 7:
                if (animal.getSexCode() != null) {
                    detail = animal.getSexCode().getDescription();
                }
                break;
            case 8:
                detail = animal.getDescription();
                break;
            case 9:
                if (animal.getOrigin() != null) {
                    detail = animal.getOrigin().getDescription();
                }
                break;
            case 10:
                detail = animal.getLoad();
                break;
            case 11:
                detail = animal.getBuyer();
                break;
            case 12:
                detail = animal.getClazz();
                break;
            case 13:
                if (animal.getLot() != null) {
                    detail = animal.getLot().getOwner();
                }
                break;
            // Slots 14 and 16 both show toDate. A null value shows "0.00" instead of null, and
            // 1.456 formats as "1.46".
            case 14:
            case 16:
                detail = animal.getToDate() == null ? "0.00" : String.format("%.2f", animal.getToDate());
                break;
            case 15:
                detail = animal.getCurrent() == null ? "0.00" : String.format("%.2f", animal.getCurrent());
                break;
            case 17:
                if (animal.getLot() != null) {
                    detail = String.format("%.2f", animal.getLot().getConsHd());
                }
                break;
            case 18:
                if (animal.getSeverity() != null) {
                    detail = String.format("%s", animal.getSeverity());
                }
                break;
            case 19:
                detail = animal.getRisk();
                break;
            case 20:
                if (animal.getLot() != null) {
                    detail = String.format("%.2f", animal.getLot().getAdg());
                }
                break;
            // The sign is dropped, so days on feed of -12 and of 12 both show "12".
            case 21:
                Integer days = animal.getDaysOnFeed();
                if (days != null) {
                    detail = String.format("%d", Math.abs(days));
                }
                break;
            case 22:
                if (animal.getLot() != null) {
                    detail = animal.getLot().getRation();
                }
                break;
            case 23:
                if (animal.getLot() != null) {
                    detail = String.format("%d", animal.getLot().getDaysOnRation());
                }
                break;
            case 24:
                if (animal.getLot() != null) {
                    detail = animal.getLot().getShipDate();
                }
                break;
            case 25:
                if (animal.getDaysToShip() != null) {
                    detail = String.format("%d", animal.getDaysToShip());
                }
                break;
            case 26:
                if (animal.getLot() != null) {
                    detail = animal.getLot().getInDate();
                }
                break;
            case 27:
                if (animal.getPulls() != null) {
                    detail = String.format("%d", animal.getPulls());
                }
                break;
            case 28:
                detail = animal.getClearDate();
                break;
            case 29:
                if (animal.getDaysToClear() != null) {
                    detail = String.format("%d", animal.getDaysToClear());
                }
                break;
        }
        return detail;
    }

    /**
     * Builds one DetailOrder per display position from a comma-separated preference of index,flag
     * pairs. For example, "2,true,0,false,1,true" with three details gives position 0 = index 2
     * flagged true, position 1 = index 0 flagged false, and position 2 = index 1 flagged true.
     */
    public static DetailOrder[] getOrderFromPref(StringPreference detailOrderPref, String[] animalDetails) {
        DetailOrder[] orderArray = new DetailOrder[animalDetails.length];
        //if null, set to default order
        if (detailOrderPref.get() == null) {
            // With no saved order, every index keeps its own position and its flag is true.
            for (int x = 0; x < orderArray.length; x++) {
                orderArray[x] = new DetailOrder(x, true, animalDetails[x]);
            }
        } else {
            //iterate over the array until the last number
            String[] prefs = detailOrderPref.get().split(",");
            int counter = 0;

            // x steps through the token pairs while counter tracks the output position. The
            // preference needs at least 2 * animalDetails.length tokens, or prefs[x] throws
            // ArrayIndexOutOfBoundsException; extra tokens are ignored.
            for (int x = 0; x < orderArray.length * 2; x = x + 2) {
                // A non-numeric token throws NumberFormatException, and an index outside
                // animalDetails throws when the label is looked up.
                int prefInt = Integer.parseInt(prefs[x]);
                // Boolean.parseBoolean returns true only for "true" in any letter case; any other
                // text becomes false.
                orderArray[counter] = new DetailOrder(prefInt, Boolean.parseBoolean(prefs[x + 1]), animalDetails[prefInt]);
                counter++;
            }
        }
        return orderArray;
    }

    //Generates Tag based on the current date and time
    public static String generateTag(String penCode, String lotCode) {
        // Seventeen digits follow "PT": four for the year, two each for month, day, hour, minute
        // and second, and three for milliseconds. The time is local to the default zone, so calls
        // within the same millisecond give equal tags.
        return "PT" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
    }
}
