package za.co.normelix.malaicha.db.model;

import java.util.ArrayList;
import java.util.List;

// Static builders that return the fixed lists of nationalities and provinces.
public class SelfSignUpData {

    /**
     * Builds a new list on every call, so nothing is shared between callers. A caller may sort,
     * filter or remove rows from its copy without changing what any other caller gets. The cost is
     * that each call allocates all 242 rows again, so a caller that needs the list often should
     * keep its own reference.
     */
    public static List<Nationality> getNationalities() {
      // An ArrayList keeps rows in insertion order. Ids run 1 to 242 without gaps in that same
      // order, so a row's id is its index plus one. For example, ZAF / SOUTH AFRICA has id 195 and
      // sits at index 194. Inserting a row anywhere but the end, or skipping an id, breaks any
      // lookup that relies on id minus one.
      List<Nationality> nationalities = new ArrayList<>();
      // Every row passes seven arguments in the same order: an id, a three-letter code, a display
      // name, a 0 or 1 value, a 1, a timestamp string, and a two-letter code. The fifth argument
      // is 1 on every row. The fourth argument is 0 on every row except LSO, NAM and SWZ. Names
      // are upper case on every row except id 162, so an exact, case-sensitive match on the name
      // must use the text as stored.
      nationalities.add(new Nationality(1, "AFG", "AFGHANISTAN", 0, 1, "2017-03-08 07:05:39", "AF"));
      nationalities.add(new Nationality(2, "ALB", "ALBANIA", 0, 1, "2017-03-03 07:35:49", "AL"));
      nationalities.add(new Nationality(3, "DZA", "ALGERIA", 0, 1, "2017-03-03 07:35:49", "DZ"));
      nationalities.add(new Nationality(4, "ASM", "AMERICAN SAMOA", 0, 1, "2017-03-03 07:35:49", "AS"));
      nationalities.add(new Nationality(5, "AND", "ANDORRA", 0, 1, "2017-03-03 07:35:49", "AD"));
      nationalities.add(new Nationality(6, "AGO", "ANGOLA", 0, 1, "2017-03-03 07:35:49", "AO"));
      nationalities.add(new Nationality(7, "AIA", "ANGUILLA", 0, 1, "2017-03-03 07:35:49", "AI"));
      nationalities.add(new Nationality(8, "ATA", "ANTARCTICA", 0, 1, "2017-03-03 07:35:49", "AQ"));
      nationalities.add(new Nationality(9, "ATG", "ANTIGUA AND BARBUDA", 0, 1, "2017-03-03 07:35:49", "AG"));
      nationalities.add(new Nationality(10, "ARG", "ARGENTINA", 0, 1, "2017-03-03 07:35:49", "AR"));
      nationalities.add(new Nationality(11, "ARM", "ARMENIA", 0, 1, "2017-03-03 07:35:49", "AM"));
      nationalities.add(new Nationality(12, "ABW", "ARUBA", 0, 1, "2017-03-03 07:35:49", "AW"));
      nationalities.add(new Nationality(13, "AUS", "AUSTRALIA", 0, 1, "2017-03-03 07:35:49", "AU"));
      nationalities.add(new Nationality(14, "AUT", "AUSTRIA", 0, 1, "2017-03-03 07:35:49", "AT"));
      nationalities.add(new Nationality(15, "AZE", "AZERBAIJAN", 0, 1, "2017-03-03 07:35:49", "AZ"));
      nationalities.add(new Nationality(16, "BHS", "BAHAMAS", 0, 1, "2017-03-03 07:35:49", "BS"));
      nationalities.add(new Nationality(17, "BHR", "BAHRAIN", 0, 1, "2017-03-03 07:35:49", "BH"));
      nationalities.add(new Nationality(18, "BGD", "BANGLADESH", 0, 1, "2017-03-03 07:35:49", "BD"));
      nationalities.add(new Nationality(19, "BRB", "BARBADOS", 0, 1, "2017-03-03 07:35:49", "BB"));
      nationalities.add(new Nationality(20, "BLR", "BELARUS", 0, 1, "2017-03-03 07:35:49", "BY"));
      nationalities.add(new Nationality(21, "BEL", "BELGIUM", 0, 1, "2017-03-03 07:35:49", "BE"));
      nationalities.add(new Nationality(22, "BLZ", "BELIZE", 0, 1, "2017-03-03 07:35:49", "BZ"));
      nationalities.add(new Nationality(23, "BEN", "BENIN", 0, 1, "2017-03-03 07:35:49", "BJ"));
      nationalities.add(new Nationality(24, "BMU", "BERMUDA", 0, 1, "2017-03-03 07:35:49", "BM"));
      nationalities.add(new Nationality(25, "BTN", "BHUTAN", 0, 1, "2017-03-03 07:35:49", "BT"));
      nationalities.add(new Nationality(26, "BOL", "BOLIVIA", 0, 1, "2017-03-03 07:35:49", "BO"));
      nationalities.add(new Nationality(27, "BIH", "BOSNIA AND HERZEGOWINA", 0, 1, "2017-03-03 07:35:49", "BA"));
      nationalities.add(new Nationality(28, "BWA", "BOTSWANA", 0, 1, "2017-03-03 07:35:49", "BW"));
      nationalities.add(new Nationality(29, "BVT", "BOUVET ISLAND", 0, 1, "2017-03-03 07:35:49", "BV"));
      nationalities.add(new Nationality(30, "BRA", "BRAZIL", 0, 1, "2017-03-03 07:35:49", "BR"));
      nationalities.add(new Nationality(31, "IOT", "BRITISH INDIAN OCEAN TERRITORY", 0, 1, "2017-03-03 07:35:49", "IO"));
      nationalities.add(new Nationality(32, "BGR", "BULGARIA", 0, 1, "2017-03-03 07:35:49", "BG"));
      nationalities.add(new Nationality(33, "BFA", "BURKINA FASO", 0, 1, "2017-03-03 07:35:49", "BF"));
      nationalities.add(new Nationality(34, "BDI", "BURUNDI", 0, 1, "2017-03-03 07:35:49", "BI"));
      // The timestamp string is not the same on every row. This row, id 36, and the rows for ids
      // 61, 74, 176, 238, 239 and 242 each carry their own value. Code that groups or filters rows
      // by that argument will not see a single shared value.
      nationalities.add(new Nationality(35, "KHM", "CAMBODIA", 0, 1, "2017-03-07 10:45:20", "KH"));
      nationalities.add(new Nationality(36, "CMR", "CAMEROON", 0, 1, "2017-03-06 15:23:08", "CM"));
      nationalities.add(new Nationality(37, "CAN", "CANADA", 0, 1, "2017-03-03 07:35:49", "CA"));
      nationalities.add(new Nationality(38, "CPV", "CAPE VERDE", 0, 1, "2017-03-03 07:35:49", "CV"));
      nationalities.add(new Nationality(39, "CYM", "CAYMAN ISLANDS", 0, 1, "2017-03-03 07:35:49", "KY"));
      nationalities.add(new Nationality(40, "CAF", "CENTRAL AFRICAN REPUBLIC", 0, 1, "2017-03-03 07:35:49", "CF"));
      nationalities.add(new Nationality(41, "TCD", "CHAD", 0, 1, "2017-03-03 07:35:49", "TD"));
      nationalities.add(new Nationality(42, "CHL", "CHILE", 0, 1, "2017-03-03 07:35:49", "CL"));
      nationalities.add(new Nationality(43, "CHN", "CHINA", 0, 1, "2017-03-03 07:35:49", "CN"));
      nationalities.add(new Nationality(44, "CXR", "CHRISTMAS ISLAND", 0, 1, "2017-03-03 07:35:49", "CX"));
      nationalities.add(new Nationality(45, "CCK", "COCOS (KEELING) ISLANDS", 0, 1, "2017-03-03 07:35:49", "CC"));
      nationalities.add(new Nationality(46, "COL", "COLOMBIA", 0, 1, "2017-03-03 07:35:49", "CO"));
      nationalities.add(new Nationality(47, "COM", "COMOROS", 0, 1, "2017-03-03 07:35:49", "KM"));
      nationalities.add(new Nationality(48, "COG", "CONGO", 0, 1, "2017-03-03 07:35:49", "CG"));
      nationalities.add(new Nationality(49, "COD", "CONGO, THE DEMOCRATIC REPUBLIC OF THE", 0, 1, "2017-03-03 07:35:49", "CD"));
      nationalities.add(new Nationality(50, "COK", "COOK ISLANDS", 0, 1, "2017-03-03 07:35:49", "CK"));
      nationalities.add(new Nationality(51, "CRI", "COSTA RICA", 0, 1, "2017-03-03 07:35:49", "CR"));
      // Names are stored without accents or apostrophes. A search typed with them will not match
      // the stored text exactly.
      nationalities.add(new Nationality(52, "CIV", "COTE DIVOIRE", 0, 1, "2017-03-03 07:35:49", "CI"));
      nationalities.add(new Nationality(53, "HRV", "CROATIA (LOCAL NAME: HRVATSKA)", 0, 1, "2017-03-03 07:35:49", "HR"));
      nationalities.add(new Nationality(54, "CUB", "CUBA", 0, 1, "2017-03-03 07:35:49", "CU"));
      nationalities.add(new Nationality(55, "CYP", "CYPRUS", 0, 1, "2017-03-03 07:35:49", "CY"));
      nationalities.add(new Nationality(56, "CZE", "CZECH REPUBLIC", 0, 1, "2017-03-03 07:35:49", "CZ"));
      nationalities.add(new Nationality(57, "DNK", "DENMARK", 0, 1, "2017-03-03 07:35:49", "DK"));
      nationalities.add(new Nationality(58, "DJI", "DJIBOUTI", 0, 1, "2017-03-03 07:35:49", "DJ"));
      nationalities.add(new Nationality(59, "DMA", "DOMINICA", 0, 1, "2017-03-03 07:35:49", "DM"));
      nationalities.add(new Nationality(60, "DOM", "DOMINICAN REPUBLIC", 0, 1, "2017-03-03 07:35:49", "DO"));
      // The two-letter value is not unique across rows. TL appears here (id 61) and again on id
      // 242. FR appears on ids 73 and 74, and CD appears on ids 49 and 239. Any map keyed on that
      // argument keeps only one of each pair, and a first-match search returns the lower id.
      nationalities.add(new Nationality(61, "TMP", "EAST TIMOR", 0, 1, "2017-03-03 07:40:04", "TL"));
      nationalities.add(new Nationality(62, "ECU", "ECUADOR", 0, 1, "2017-03-03 07:35:49", "EC"));
      nationalities.add(new Nationality(63, "EGY", "EGYPT", 0, 1, "2017-03-03 07:35:49", "EG"));
      nationalities.add(new Nationality(64, "SLV", "EL SALVADOR", 0, 1, "2017-03-03 07:35:49", "SV"));
      nationalities.add(new Nationality(65, "GNQ", "EQUATORIAL GUINEA", 0, 1, "2017-03-03 07:35:49", "GQ"));
      nationalities.add(new Nationality(66, "ERI", "ERITREA", 0, 1, "2017-03-03 07:35:49", "ER"));
      nationalities.add(new Nationality(67, "EST", "ESTONIA", 0, 1, "2017-03-03 07:35:49", "EE"));
      nationalities.add(new Nationality(68, "ETH", "ETHIOPIA", 0, 1, "2017-03-03 07:35:49", "ET"));
      nationalities.add(new Nationality(69, "FLK", "FALKLAND ISLANDS (MALVINAS)", 0, 1, "2017-03-03 07:35:49", "FK"));
      nationalities.add(new Nationality(70, "FRO", "FAROE ISLANDS", 0, 1, "2017-03-03 07:35:49", "FO"));
      nationalities.add(new Nationality(71, "FJI", "FIJI", 0, 1, "2017-03-03 07:35:49", "FJ"));
      nationalities.add(new Nationality(72, "FIN", "FINLAND", 0, 1, "2017-03-03 07:35:49", "FI"));
      nationalities.add(new Nationality(73, "FRA", "FRANCE", 0, 1, "2017-03-03 07:35:49", "FR"));
      // Shares the two-letter value FR with FRANCE at id 73. A lookup by that value has two rows
      // to choose from.
      nationalities.add(new Nationality(74, "FXX", "FRANCE METROPOLITAN", 0, 1, "2017-03-03 07:38:12", "FR"));
      nationalities.add(new Nationality(75, "GUF", "FRENCH GUIANA", 0, 1, "2017-03-03 07:35:49", "GF"));
      nationalities.add(new Nationality(76, "PYF", "FRENCH POLYNESIA", 0, 1, "2017-03-03 07:35:49", "PF"));
      nationalities.add(new Nationality(77, "ATF", "FRENCH SOUTHERN TERRITORIES", 0, 1, "2017-03-03 07:35:49", "TF"));
      nationalities.add(new Nationality(78, "GAB", "GABON", 0, 1, "2017-03-03 07:35:49", "GA"));
      nationalities.add(new Nationality(79, "GMB", "GAMBIA", 0, 1, "2017-03-03 07:35:49", "GM"));
      nationalities.add(new Nationality(80, "GEO", "GEORGIA", 0, 1, "2017-03-03 07:35:49", "GE"));
      nationalities.add(new Nationality(81, "DEU", "GERMANY", 0, 1, "2017-03-03 07:35:49", "DE"));
      nationalities.add(new Nationality(82, "GHA", "GHANA", 0, 1, "2017-03-03 07:35:49", "GH"));
      nationalities.add(new Nationality(83, "GIB", "GIBRALTAR", 0, 1, "2017-03-03 07:35:49", "GI"));
      nationalities.add(new Nationality(84, "GRC", "GREECE", 0, 1, "2017-03-03 07:35:49", "GR"));
      nationalities.add(new Nationality(85, "GRL", "GREENLAND", 0, 1, "2017-03-03 07:35:49", "GL"));
      nationalities.add(new Nationality(86, "GRD", "GRENADA", 0, 1, "2017-03-03 07:35:49", "GD"));
      nationalities.add(new Nationality(87, "GLP", "GUADELOUPE", 0, 1, "2017-03-03 07:35:49", "GP"));
      nationalities.add(new Nationality(88, "GUM", "GUAM", 0, 1, "2017-03-03 07:35:49", "GU"));
      nationalities.add(new Nationality(89, "GTM", "GUATEMALA", 0, 1, "2017-03-03 07:35:49", "GT"));
      nationalities.add(new Nationality(90, "GIN", "GUINEA", 0, 1, "2017-03-03 07:35:49", "GN"));
      nationalities.add(new Nationality(91, "GNB", "GUINEA-BISSAU", 0, 1, "2017-03-03 07:35:49", "GW"));
      nationalities.add(new Nationality(92, "GUY", "GUYANA", 0, 1, "2017-03-03 07:35:49", "GY"));
      nationalities.add(new Nationality(93, "HTI", "HAITI", 0, 1, "2017-03-03 07:35:49", "HT"));
      nationalities.add(new Nationality(94, "HMD", "HEARD AND MC DONALD ISLANDS", 0, 1, "2017-03-03 07:35:49", "HM"));
      nationalities.add(new Nationality(95, "HND", "HONDURAS", 0, 1, "2017-03-03 07:35:49", "HN"));
      nationalities.add(new Nationality(96, "HKG", "HONG KONG", 0, 1, "2017-03-03 07:35:49", "HK"));
      nationalities.add(new Nationality(97, "HUN", "HUNGARY", 0, 1, "2017-03-03 07:35:49", "HU"));
      nationalities.add(new Nationality(98, "ISL", "ICELAND", 0, 1, "2017-03-03 07:35:49", "IS"));
      nationalities.add(new Nationality(99, "IND", "INDIA", 0, 1, "2017-03-03 07:35:49", "IN"));
      nationalities.add(new Nationality(100, "IDN", "INDONESIA", 0, 1, "2017-03-03 07:35:49", "ID"));
      nationalities.add(new Nationality(101, "IRN", "IRAN (ISLAMIC REPUBLIC OF)", 0, 1, "2017-03-03 07:35:49", "IR"));
      nationalities.add(new Nationality(102, "IRQ", "IRAQ", 0, 1, "2017-03-03 07:35:49", "IQ"));
      nationalities.add(new Nationality(103, "IRL", "IRELAND", 0, 1, "2017-03-03 07:35:49", "IE"));
      nationalities.add(new Nationality(104, "ISR", "ISRAEL", 0, 1, "2017-03-03 07:35:49", "IL"));
      nationalities.add(new Nationality(105, "ITA", "ITALY", 0, 1, "2017-03-03 07:35:49", "IT"));
      nationalities.add(new Nationality(106, "JAM", "JAMAICA", 0, 1, "2017-03-03 07:35:49", "JM"));
      nationalities.add(new Nationality(107, "JPN", "JAPAN", 0, 1, "2017-03-03 07:35:49", "JP"));
      nationalities.add(new Nationality(108, "JOR", "JORDAN", 0, 1, "2017-03-03 07:35:49", "JO"));
      nationalities.add(new Nationality(109, "KAZ", "KAZAKHSTAN", 0, 1, "2017-03-03 07:35:49", "KZ"));
      nationalities.add(new Nationality(110, "KEN", "KENYA", 0, 1, "2017-03-03 07:35:49", "KE"));
      nationalities.add(new Nationality(111, "KIR", "KIRIBATI", 0, 1, "2017-03-03 07:35:49", "KI"));
      nationalities.add(new Nationality(112, "PRK", "KOREA DEMOCRATIC PEOPLES REPUBLIC OF", 0, 1, "2017-03-03 07:35:49", "KP"));
      nationalities.add(new Nationality(113, "KOR", "KOREA REPUBLIC OF", 0, 1, "2017-03-03 07:35:49", "KR"));
      nationalities.add(new Nationality(114, "KWT", "KUWAIT", 0, 1, "2017-03-03 07:35:49", "KW"));
      nationalities.add(new Nationality(115, "KGZ", "KYRGYZSTAN", 0, 1, "2017-03-03 07:35:49", "KG"));
      nationalities.add(new Nationality(116, "LAO", "LAO PEOPLES DEMOCRATIC REPUBLIC", 0, 1, "2017-03-03 07:35:49", "LA"));
      nationalities.add(new Nationality(117, "LVA", "LATVIA", 0, 1, "2017-03-03 07:35:49", "LV"));
      nationalities.add(new Nationality(118, "LBN", "LEBANON", 0, 1, "2017-03-03 07:35:49", "LB"));
      // LSO is the first of exactly three rows whose fourth argument is 1. The other two are NAM
      // at id 147 and SWZ at id 204. Code that filters on that argument gets exactly these three
      // rows back.
      nationalities.add(new Nationality(119, "LSO", "LESOTHO", 1, 1, "2017-03-03 07:35:49", "LS"));
      nationalities.add(new Nationality(120, "LBR", "LIBERIA", 0, 1, "2017-03-03 07:35:49", "LR"));
      nationalities.add(new Nationality(121, "LBY", "LIBYAN ARAB JAMAHIRIYA", 0, 1, "2017-03-03 07:35:49", "LY"));
      nationalities.add(new Nationality(122, "LIE", "LIECHTENSTEIN", 0, 1, "2017-03-03 07:35:49", "LI"));
      nationalities.add(new Nationality(123, "LTU", "LITHUANIA", 0, 1, "2017-03-03 07:35:49", "LT"));
      nationalities.add(new Nationality(124, "LUX", "LUXEMBOURG", 0, 1, "2017-03-03 07:35:49", "LU"));
      nationalities.add(new Nationality(125, "MAC", "MACAU", 0, 1, "2017-03-03 07:35:49", "MO"));
      nationalities.add(new Nationality(126, "MKD", "MACEDONIA THE FORMER YUGOSLAV REPUBLIC OF", 0, 1, "2017-03-03 07:35:49", "MK"));
      nationalities.add(new Nationality(127, "MDG", "MADAGASCAR", 0, 1, "2017-03-03 07:35:49", "MG"));
      nationalities.add(new Nationality(128, "MWI", "MALAWI", 0, 1, "2017-03-03 07:35:49", "MW"));
      nationalities.add(new Nationality(129, "MYS", "MALAYSIA", 0, 1, "2017-03-03 07:35:49", "MY"));
      nationalities.add(new Nationality(130, "MDV", "MALDIVES", 0, 1, "2017-03-03 07:35:49", "MV"));
      nationalities.add(new Nationality(131, "MLI", "MALI", 0, 1, "2017-03-03 07:35:49", "ML"));
      nationalities.add(new Nationality(132, "MLT", "MALTA", 0, 1, "2017-03-03 07:35:49", "MT"));
      nationalities.add(new Nationality(133, "MHL", "MARSHALL ISLANDS", 0, 1, "2017-03-03 07:35:49", "MH"));
      nationalities.add(new Nationality(134, "MTQ", "MARTINIQUE", 0, 1, "2017-03-03 07:35:49", "MQ"));
      nationalities.add(new Nationality(135, "MRT", "MAURITANIA", 0, 1, "2017-03-03 07:35:49", "MR"));
      nationalities.add(new Nationality(136, "MUS", "MAURITIUS", 0, 1, "2017-03-03 07:35:49", "MU"));
      nationalities.add(new Nationality(137, "MYT", "MAYOTTE", 0, 1, "2017-03-03 07:35:49", "YT"));
      nationalities.add(new Nationality(138, "MEX", "MEXICO", 0, 1, "2017-03-03 07:35:49", "MX"));
      nationalities.add(new Nationality(139, "FSM", "MICRONESIA FEDERATED STATES OF", 0, 1, "2017-03-03 07:35:49", "FM"));
      nationalities.add(new Nationality(140, "MDA", "MOLDOVA REPUBLIC OF", 0, 1, "2017-03-03 07:35:49", "MD"));
      nationalities.add(new Nationality(141, "MCO", "MONACO", 0, 1, "2017-03-03 07:35:49", "MC"));
      nationalities.add(new Nationality(142, "MNG", "MONGOLIA", 0, 1, "2017-03-03 07:35:49", "MN"));
      nationalities.add(new Nationality(143, "MSR", "MONTSERRAT", 0, 1, "2017-03-03 07:35:49", "MS"));
      nationalities.add(new Nationality(144, "MAR", "MOROCCO", 0, 1, "2017-03-03 07:35:49", "MA"));
      nationalities.add(new Nationality(145, "MOZ", "MOZAMBIQUE", 0, 1, "2017-03-03 07:35:49", "MZ"));
      nationalities.add(new Nationality(146, "MMR", "MYANMAR", 0, 1, "2017-03-03 07:35:49", "MM"));
      // Second of the three rows with 1 as the fourth argument.
      nationalities.add(new Nationality(147, "NAM", "NAMIBIA", 1, 1, "2017-03-03 07:35:49", "NA"));
      nationalities.add(new Nationality(148, "NRU", "NAURU", 0, 1, "2017-03-03 07:35:49", "NR"));
      nationalities.add(new Nationality(149, "NPL", "NEPAL", 0, 1, "2017-03-03 07:35:49", "NP"));
      nationalities.add(new Nationality(150, "NLD", "NETHERLANDS", 0, 1, "2017-03-03 07:35:49", "NL"));
      nationalities.add(new Nationality(151, "ANT", "NETHERLANDS ANTILLES", 0, 1, "2017-03-03 07:35:49", "AN"));
      nationalities.add(new Nationality(152, "NCL", "NEW CALEDONIA", 0, 1, "2017-03-03 07:35:49", "NC"));
      nationalities.add(new Nationality(153, "NZL", "NEW ZEALAND", 0, 1, "2017-03-03 07:35:49", "NZ"));
      nationalities.add(new Nationality(154, "NIC", "NICARAGUA", 0, 1, "2017-03-03 07:35:49", "NI"));
      nationalities.add(new Nationality(155, "NER", "NIGER", 0, 1, "2017-03-03 07:35:49", "NE"));
      nationalities.add(new Nationality(156, "NGA", "NIGERIA", 0, 1, "2017-03-03 07:35:49", "NG"));
      nationalities.add(new Nationality(157, "NIU", "NIUE", 0, 1, "2017-03-03 07:35:49", "NU"));
      nationalities.add(new Nationality(158, "NFK", "NORFOLK ISLAND", 0, 1, "2017-03-03 07:35:49", "NF"));
      nationalities.add(new Nationality(159, "MNP", "NORTHERN MARIANA ISLANDS", 0, 1, "2017-03-03 07:35:49", "MP"));
      nationalities.add(new Nationality(160, "NOR", "NORWAY", 0, 1, "2017-03-03 07:35:49", "NO"));
      nationalities.add(new Nationality(161, "OMN", "OMAN", 0, 1, "2017-03-03 07:35:49", "OM"));
      // Mixed case here, while every other name is upper case. It still sorts between OMAN and
      // PAKISTAN when names are compared without regard to case.
      nationalities.add(new Nationality(162, "PSE", "Occupied Palestinian Territory", 0, 1, "2017-03-03 07:35:49", "PS"));
      nationalities.add(new Nationality(163, "PAK", "PAKISTAN", 0, 1, "2017-03-03 07:35:49", "PK"));
      nationalities.add(new Nationality(164, "PLW", "PALAU", 0, 1, "2017-03-03 07:35:49", "PW"));
      nationalities.add(new Nationality(165, "PAN", "PANAMA", 0, 1, "2017-03-03 07:35:49", "PA"));
      nationalities.add(new Nationality(166, "PNG", "PAPUA NEW GUINEA", 0, 1, "2017-03-03 07:35:49", "PG"));
      nationalities.add(new Nationality(167, "PRY", "PARAGUAY", 0, 1, "2017-03-03 07:35:49", "PY"));
      nationalities.add(new Nationality(168, "PER", "PERU", 0, 1, "2017-03-03 07:35:49", "PE"));
      nationalities.add(new Nationality(169, "PHL", "PHILIPPINES", 0, 1, "2017-03-03 07:35:49", "PH"));
      nationalities.add(new Nationality(170, "PCN", "PITCAIRN", 0, 1, "2017-03-03 07:35:49", "PN"));
      nationalities.add(new Nationality(171, "POL", "POLAND", 0, 1, "2017-03-03 07:35:49", "PL"));
      nationalities.add(new Nationality(172, "PRT", "PORTUGAL", 0, 1, "2017-03-03 07:35:49", "PT"));
      nationalities.add(new Nationality(173, "PRI", "PUERTO RICO", 0, 1, "2017-03-03 07:35:49", "PR"));
      nationalities.add(new Nationality(174, "QAT", "QATAR", 0, 1, "2017-03-03 07:35:49", "QA"));
      nationalities.add(new Nationality(175, "REU", "REUNION", 0, 1, "2017-03-03 07:35:49", "RE"));
      nationalities.add(new Nationality(176, "ROM", "ROMANIA", 0, 1, "2017-03-03 07:39:10", "RO"));
      nationalities.add(new Nationality(177, "RUS", "RUSSIAN FEDERATION", 0, 1, "2017-03-03 07:35:49", "RU"));
      nationalities.add(new Nationality(178, "RWA", "RWANDA", 0, 1, "2017-03-03 07:35:49", "RW"));
      nationalities.add(new Nationality(179, "BRN", "S", 0, 1, "2017-03-03 07:35:49", "BN"));
      nationalities.add(new Nationality(180, "KNA", "SAINT KITTS AND NEVIS", 0, 1, "2017-03-03 07:35:49", "KN"));
      nationalities.add(new Nationality(181, "LCA", "SAINT LUCIA", 0, 1, "2017-03-03 07:35:49", "LC"));
      nationalities.add(new Nationality(182, "VCT", "SAINT VINCENT AND THE GRENADINES", 0, 1, "2017-03-03 07:35:49", "VC"));
      nationalities.add(new Nationality(183, "WSM", "SAMOA", 0, 1, "2017-03-03 07:35:49", "WS"));
      nationalities.add(new Nationality(184, "SMR", "SAN MARINO", 0, 1, "2017-03-03 07:35:49", "SM"));
      nationalities.add(new Nationality(185, "STP", "SAO TOME AND PRINCIPE", 0, 1, "2017-03-03 07:35:49", "ST"));
      nationalities.add(new Nationality(186, "SAU", "SAUDI ARABIA", 0, 1, "2017-03-03 07:35:49", "SA"));
      nationalities.add(new Nationality(187, "SEN", "SENEGAL", 0, 1, "2017-03-03 07:35:49", "SN"));
      nationalities.add(new Nationality(188, "SYC", "SEYCHELLES", 0, 1, "2017-03-03 07:35:49", "SC"));
      nationalities.add(new Nationality(189, "SLE", "SIERRA LEONE", 0, 1, "2017-03-03 07:35:49", "SL"));
      nationalities.add(new Nationality(190, "SGP", "SINGAPORE", 0, 1, "2017-03-03 07:35:49", "SG"));
      nationalities.add(new Nationality(191, "SVK", "SLOVAKIA (SLOVAK REPUBLIC)", 0, 1, "2017-03-03 07:35:49", "SK"));
      nationalities.add(new Nationality(192, "SVN", "SLOVENIA", 0, 1, "2017-03-03 07:35:49", "SI"));
      nationalities.add(new Nationality(193, "SLB", "SOLOMON ISLANDS", 0, 1, "2017-03-03 07:35:49", "SB"));
      nationalities.add(new Nationality(194, "SOM", "SOMALIA", 0, 1, "2017-03-03 07:35:49", "SO"));
      nationalities.add(new Nationality(195, "ZAF", "SOUTH AFRICA", 0, 1, "2017-03-03 07:35:49", "ZA"));
      nationalities.add(new Nationality(196, "SGS", "SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS", 0, 1, "2017-03-03 07:35:49", "GS"));
      nationalities.add(new Nationality(197, "ESP", "SPAIN", 0, 1, "2017-03-03 07:35:49", "ES"));
      nationalities.add(new Nationality(198, "LKA", "SRI LANKA", 0, 1, "2017-03-03 07:35:49", "LK"));
      nationalities.add(new Nationality(199, "SHN", "ST HELENA", 0, 1, "2017-03-03 07:35:49", "SH"));
      nationalities.add(new Nationality(200, "SPM", "ST PIERRE AND MIQUELON", 0, 1, "2017-03-03 07:35:49", "PM"));
      nationalities.add(new Nationality(201, "SDN", "SUDAN", 0, 1, "2017-03-03 07:35:49", "SD"));
      nationalities.add(new Nationality(202, "SUR", "SURINAME", 0, 1, "2017-03-03 07:35:49", "SR"));
      nationalities.add(new Nationality(203, "SJM", "SVALBARD AND JAN MAYEN ISLANDS", 0, 1, "2017-03-03 07:35:49", "SJ"));
      // Third and last of the three rows with 1 as the fourth argument.
      nationalities.add(new Nationality(204, "SWZ", "SWAZILAND", 1, 1, "2017-03-03 07:35:49", "SZ"));
      nationalities.add(new Nationality(205, "SWE", "SWEDEN", 0, 1, "2017-03-03 07:35:49", "SE"));
      nationalities.add(new Nationality(206, "CHE", "SWITZERLAND", 0, 1, "2017-03-03 07:35:49", "CH"));
      nationalities.add(new Nationality(207, "SYR", "SYRIAN ARAB REPUBLIC", 0, 1, "2017-03-03 07:35:49", "SY"));
      nationalities.add(new Nationality(208, "TWN", "TAIWAN", 0, 1, "2017-03-03 07:35:49", "TW"));
      nationalities.add(new Nationality(209, "TJK", "TAJIKISTAN", 0, 1, "2017-03-03 07:35:49", "TJ"));
      nationalities.add(new Nationality(210, "TZA", "TANZANIA UNITED REPUBLIC OF", 0, 1, "2017-03-03 07:35:49", "TZ"));
      nationalities.add(new Nationality(211, "THA", "THAILAND", 0, 1, "2017-03-03 07:35:49", "TH"));
      nationalities.add(new Nationality(212, "TGO", "TOGO", 0, 1, "2017-03-03 07:35:49", "TG"));
      nationalities.add(new Nationality(213, "TKL", "TOKELAU", 0, 1, "2017-03-03 07:35:49", "TK"));
      nationalities.add(new Nationality(214, "TON", "TONGA", 0, 1, "2017-03-03 07:35:49", "TO"));
      nationalities.add(new Nationality(215, "TTO", "TRINIDAD AND TOBAGO", 0, 1, "2017-03-03 07:35:49", "TT"));
      nationalities.add(new Nationality(216, "TUN", "TUNISIA", 0, 1, "2017-03-03 07:35:49", "TN"));
      nationalities.add(new Nationality(217, "TUR", "TURKEY", 0, 1, "2017-03-03 07:35:49", "TR"));
      nationalities.add(new Nationality(218, "TKM", "TURKMENISTAN", 0, 1, "2017-03-03 07:35:49", "TM"));
      nationalities.add(new Nationality(219, "TCA", "TURKS AND CAICOS ISLANDS", 0, 1, "2017-03-03 07:35:49", "TC"));
      nationalities.add(new Nationality(220, "TUV", "TUVALU", 0, 1, "2017-03-03 07:35:49", "TV"));
      nationalities.add(new Nationality(221, "UGA", "UGANDA", 0, 1, "2017-03-03 07:35:49", "UG"));
      nationalities.add(new Nationality(222, "UKR", "UKRAINE", 0, 1, "2017-03-03 07:35:49", "UA"));
      nationalities.add(new Nationality(223, "ARE", "UNITED ARAB EMIRATES", 0, 1, "2017-03-03 07:35:49", "AE"));
      nationalities.add(new Nationality(224, "GBR", "UNITED KINGDOM", 0, 1, "2017-03-03 07:35:49", "GB"));
      nationalities.add(new Nationality(225, "USA", "UNITED STATES", 0, 1, "2017-03-03 07:35:49", "US"));
      nationalities.add(new Nationality(226, "UMI", "UNITED STATES MINOR OUTLYING ISLANDS", 0, 1, "2017-03-03 07:35:49", "UM"));
      nationalities.add(new Nationality(227, "URY", "URUGUAY", 0, 1, "2017-03-03 07:35:49", "UY"));
      nationalities.add(new Nationality(228, "UZB", "UZBEKISTAN", 0, 1, "2017-03-03 07:35:49", "UZ"));
      nationalities.add(new Nationality(229, "VUT", "VANUATU", 0, 1, "2017-03-03 07:35:49", "VU"));
      nationalities.add(new Nationality(230, "VAT", "VATICAN CITY STATE (HOLY SEE)", 0, 1, "2017-03-03 07:35:49", "VA"));
      nationalities.add(new Nationality(231, "VEN", "VENEZUELA", 0, 1, "2017-03-03 07:35:49", "VE"));
      nationalities.add(new Nationality(232, "VNM", "VIET NAM", 0, 1, "2017-03-03 07:35:49", "VN"));
      nationalities.add(new Nationality(233, "VGB", "VIRGIN ISLANDS (BRITISH)", 0, 1, "2017-03-03 07:35:49", "VG"));
      nationalities.add(new Nationality(234, "VIR", "VIRGIN ISLANDS (US)", 0, 1, "2017-03-03 07:35:49", "VI"));
      nationalities.add(new Nationality(235, "WLF", "WALLIS AND FUTUNA ISLANDS", 0, 1, "2017-03-03 07:35:49", "WF"));
      nationalities.add(new Nationality(236, "ESH", "WESTERN SAHARA", 0, 1, "2017-03-03 07:35:49", "EH"));
      nationalities.add(new Nationality(237, "YEM", "YEMEN", 0, 1, "2017-03-03 07:35:49", "YE"));
      nationalities.add(new Nationality(238, "YUG", "YUGOSLAVIA", 0, 1, "2017-03-03 07:38:46", "YU"));
      // Shares the two-letter value CD with id 49. A lookup by that value has two rows to choose
      // from.
      nationalities.add(new Nationality(239, "ZAR", "ZAIRE", 0, 1, "2017-03-03 07:41:30", "CD"));
      nationalities.add(new Nationality(240, "ZMB", "ZAMBIA", 0, 1, "2017-03-03 07:35:49", "ZM"));
      nationalities.add(new Nationality(241, "ZWE", "ZIMBABWE", 0, 1, "2017-03-03 07:35:49", "ZW"));
      // Added after ZIMBABWE rather than in name order, so the list is ordered by id, not strictly
      // by name. A caller that shows names alphabetically must sort its own copy. New rows belong
      // after this one with id 243 onward, which keeps id equal to index plus one.
      nationalities.add(new Nationality(242, "TLS", "TIMOR-LESTE", 0, 1, "2017-03-03 05:35:49", "TL"));

      // The caller receives the modifiable ArrayList itself, not a read-only view.
      return nationalities;
    }

    /**
     * Builds a new list of the nine provinces on every call. As with nationalities, callers may
     * change their copy freely. Each row passes an id, a name and a timestamp string, and every
     * row uses the same timestamp.
     */
    public static List<Province> getProvinces() {
      // Rows are added in alphabetical order of name, with ids 1 to 9 matching that order. A
      // province's id is therefore its index plus one; for example, Gauteng has id 3 and sits at
      // index 2. A new province added in the middle of the alphabet would have to renumber later
      // ids or break that rule.
      List<Province> provinces = new ArrayList<>();
      provinces.add(new Province(1, "Eastern Cape", "2015-09-11 16:45:47"));
      provinces.add(new Province(2, "Free State", "2015-09-11 16:45:47"));
      provinces.add(new Province(3, "Gauteng", "2015-09-11 16:45:47"));
      // Spelled exactly as shown. A case-sensitive match on the name must use this text, not
      // another spelling of the province.
      provinces.add(new Province(4, "Kwazulu Natal", "2015-09-11 16:45:47"));
      provinces.add(new Province(5, "Limpopo", "2015-09-11 16:45:47"));
      provinces.add(new Province(6, "Mpumalanga", "2015-09-11 16:45:47"));
      provinces.add(new Province(7, "North West", "2015-09-11 16:45:47"));
      provinces.add(new Province(8, "Northern Cape", "2015-09-11 16:45:47"));
      provinces.add(new Province(9, "Western Cape", "2015-09-11 16:45:47"));

      return provinces;
    }

}
