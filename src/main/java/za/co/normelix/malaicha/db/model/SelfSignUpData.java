package za.co.normelix.malaicha.db.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factory for fixed lookup rows used by self sign-up: one list of cities and one list of ID
 * types. The class holds no state, and every row is built in code rather than read from storage.
 */
public class SelfSignUpData {
    /**
     * Builds a new mutable list on every call, so a caller may sort or trim it without affecting
     * later calls. It holds 452 rows. Ids 1 to 451 follow list order, then comes 598. Names are
     * not unique. The same name can belong to different groups, such as Kokstad as 46 and 203,
     * Pretoria as 158 and 325, and Witbank as 287 and 337. Olivenhoutbosch appears twice in group
     * 3, as 153 and 154. The id is the only field that tells rows apart.
     */
    public static List<Cities> createCities() {
        List<Cities> cities = new ArrayList<>();
        // Arguments are id, name, group value and a timestamp string. The first block is group 1,
        // ids 1 to 83 except Durban. With Addo, group 1 totals 83 rows.
        cities.add(new Cities(1, "Adelaide",1 , "2015-09-11 16:55:35"));
        cities.add(new Cities(2, "Alexandria", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(3, "Alice", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(4, "Alicedale", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(5, "Aliwal North", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(6, "Amatole", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(7, "Barkly East", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(8, "Bedford", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(9, "Berlin", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(10, "Bhisho", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(11, "Bisho", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(12, "Bizana", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(13, "Burgersdorp", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(14, "Bushmans River", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(15, "Butterworth", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(16, "Cala", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(17, "Cathcart", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(18, "Cofimvaba", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(19, "Cookhouse", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(20, "Cradock", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(21, "Despatch", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(22, "Dordrecht", 1, "2015-09-11 16:55:35"));
        // Durban carries group 4 even though it sits inside the group 1 run. Its timestamp is also
        // the only one that differs from the rest. Group membership comes from this argument on
        // each row, never from where the row appears, so filter on the value rather than slicing
        // by position.
        cities.add(new Cities(23, "Durban", 4, "2015-09-15 06:14:23"));
        cities.add(new Cities(24, "East London", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(25, "Elliot", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(26, "Endwe", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(27, "Flagstaff", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(28, "Fort Beaufort", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(29, "Graaff-Reinet", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(30, "Grahamstown", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(31, "Greenbushes", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(32, "Hankey", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(33, "Humansdorp", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(34, "Ibhayi", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(35, "Idutywa", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(36, "Jamestown", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(37, "Jansenville", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(38, "Jeffreys Bay", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(39, "Joubertina", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(40, "Kareedouw", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(41, "King Williams Town", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(42, "Kirkwood", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(43, "Klipphonen", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(44, "Klipplaat", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(45, "Knokolo", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(46, "Kokstad", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(47, "Korsten", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(48, "Kwanobuhle", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(49, "Kwazakhele", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(50, "Lady Frere", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(51, "Lady Grey", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(52, "Langa", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(53, "Leseentun", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(54, "Lusikisiki", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(55, "Maclear", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(56, "Matatiele", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(57, "Mdantsane", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(58, "Middelburg", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(59, "Mlungisi Queens", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(60, "Molteno", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(61, "Mossel Bay", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(62, "Mount Fletcher", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(63, "Mount Frere", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(64, "Mthatha", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(65, "Ncgobo", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(66, "Patensie", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(67, "Paterson", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(68, "Peddie", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(69, "Port Alfred", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(70, "Port Elizabeth", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(71, "Port St John", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(72, "Queenstown", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(73, "Somerset East", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(74, "Sterkspruit", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(75, "Steynburg", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(76, "Steynsburg", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(77, "Stutterheim", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(78, "Tarkastad", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(79, "Tsomo", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(80, "Ugie", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(81, "Uitenhage", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(82, "Venterstad", 1, "2015-09-11 16:55:35"));
        cities.add(new Cities(83, "Whittlesea", 1, "2015-09-11 16:55:35"));

        // Group 2 runs from id 84 to 116, 33 rows in all.
        cities.add(new Cities(84, "Bethlehem",2 , "2015-09-11 16:55:35"));
        cities.add(new Cities(85, "Bloemfontein", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(86, "Bothaville", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(87, "Botshabelo", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(88, "Brandfort", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(89, "Clocolan", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(90, "Edenburg", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(91, "Ficksburg", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(92, "Frankfort", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(93, "Heilbron", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(94, "Koffiefontein", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(95, "Koppies", 2, "2015-09-11 16:55:35"));
            cities.add(new Cities(96, "Kroonstad", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(97, "Ladybrand", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(98, "Lindley", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(99, "Odendaalsrus", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(100, "Parys", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(101, "Phuthaditshaba", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(102, "Qwa Qwa", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(103, "Rietz", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(104, "Sasolburg", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(105, "Senekal", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(106, "Steynsrus", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(107, "Thabanchu", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(108, "Theunissen", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(109, "Truck", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(110, "Ventersburg", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(111, "Viljoenskroon", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(112, "Virginia", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(113, "Vrede", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(114, "Vredefort", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(115, "Warden", 2, "2015-09-11 16:55:35"));
        cities.add(new Cities(116, "Welkom", 2, "2015-09-11 16:55:35"));

        // Group 3 runs from id 117 to 175, 59 rows in all.
        cities.add(new Cities(117, "Alberton",3, "2015-09-11 16:55:35"));
        cities.add(new Cities(118, "Balfour", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(119, "Benoni", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(120, "Berea", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(121, "Boksburg", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(122, "Brakpan", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(123, "Bronkhorstspruit", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(124, "Carletonville", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(125, "Centurion", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(126, "Craighall", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(127, "Cullinan", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(128, "Diepsloot", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(129, "Diepsloot Bryanston", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(130, "Dobsonville", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(131, "Duduza", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(132, "Edenvale", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(133, "Ekangala", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(134, "Essen", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(135, "Ferreirastown", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(136, "Florida", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(137, "George", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(138, "Germiston", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(139, "Hammanskraal", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(140, "Heidelberg", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(141, "Ivory Park", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(142, "Johannesburg", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(143, "Katlehong", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(144, "Kempton Park", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(145, "Klerksdorp", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(146, "Krugersdorp", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(147, "Lenasia", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(148, "Meredale", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(149, "Midrand", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(150, "Muldersdrift", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(151, "Nigel", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(152, "Observatory", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(153, "Olivenhoutbosch", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(154, "Olivenhoutbosch", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(155, "Orange Farm", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(156, "Ormonde", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(157, "Palmridge", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(158, "Pretoria", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(159, "Pretoria West", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(160, "Qumbu", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(161, "Randburg", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(162, "Roodepoort", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(163, "Roshnee", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(164, "Sebokeng", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(165, "Soshanguve", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(166, "Soweto", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(167, "Springs", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(168, "Tembisa", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(169, "Thokoza", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(170, "Vanderbijlpark", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(171, "Vereeniging", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(172, "Vlakfontein", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(173, "Vosloorus", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(174, "Westburg", 3, "2015-09-11 16:55:35"));
        cities.add(new Cities(175, "Westonaria", 3, "2015-09-11 16:55:35"));

        // The group 4 block runs from id 176 to 241, 66 rows. Durban and Balito sit elsewhere in
        // the list.
        cities.add(new Cities(176, "Umlazi",4, "2015-09-11 16:55:35"));
        cities.add(new Cities(177, "Amanzimtoti", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(178, "Bergville", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(179, "Camperdown", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(180, "Cato Ridge", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(181, "Chatsworth", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(182, "Clermont", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(183, "Colense", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(184, "Dannhauser", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(185, "Dundee", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(186, "Empangeni", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(187, "Eshowe", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(188, "Estcourt", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(189, "Gingindlovu", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(190, "Glencoe", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(191, "Greytown", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(192, "Harding", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(193, "Harrismith", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(194, "Hiberdene", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(195, "High Flats", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(196, "Hillcrest", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(197, "Howick", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(198, "Isipingo", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(199, "Isipingo Rail", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(200, "Ixopo", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(201, "Izingolweni", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(202, "Kingsburgh", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(203, "Kokstad", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(204, "Kranskop", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(205, "Kwadengezi", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(206, "Ladysmith", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(207, "Mandini", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(208, "Margate", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(209, "Melmoth", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(210, "Memel", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(211, "Merebank", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(212, "Mooi River", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(213, "Newcastle", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(214, "Nkandla", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(215, "Nquttu", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(216, "Parlock", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(217, "Paulpietersburg", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(218, "Phoenix", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(219, "Pietermaritzburg", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(220, "Pinetown", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(221, "Port Shepstone", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(222, "Richards Bay", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(223, "Richmond", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(224, "Rosburgh", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(225, "Scottsburgh", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(226, "Seaview", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(227, "Shakaskraal", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(228, "Shallcross", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(229, "Stanger", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(230, "Tongaat", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(231, "Ulundi", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(232, "Umhlali", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(233, "Umkomaas", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(234, "Umzimkulu", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(235, "Umzinto", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(236, "Umzintu", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(237, "Vryheid", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(238, "Warwick Junction", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(239, "Wasbank", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(240, "Wentworth", 4, "2015-09-11 16:55:35"));
        cities.add(new Cities(241, "Winklespruit", 4, "2015-09-11 16:55:35"));

        // Group 5 runs from id 242 to 288, 47 rows in all.
        cities.add(new Cities(242, "Alldays", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(243, "Bela-Bela", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(244, "Bochum", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(245, "Burgersfort", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(246, "Dandron", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(247, "Dennilton", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(248, "Dzanani", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(249, "Ellisras", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(250, "Giyani", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(251, "Groblersdal", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(252, "Hoedspruit", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(253, "Jane Furse", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(254, "Lebowakgomo", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(255, "Limpopo", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(256, "Majikloof", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(257, "Makhado", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(258, "Malamulele", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(259, "Mankweng", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(260, "Marble Hall", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(261, "Modimolle", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(262, "Modjadiskloof", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(263, "Mokopane", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(264, "Mookgophong", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(265, "Moteti", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(266, "Musina", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(267, "Nebo", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(268, "Nkowankowa", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(269, "Northam", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(270, "Phalaborwa", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(271, "Polokwane", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(272, "Rankopole", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(273, "Roedtan", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(274, "Saselamani", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(275, "Sibasa", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(276, "Siselamane", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(277, "Slaaphoek", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(278, "Soshanguve", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(279, "Steelport", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(280, "Thabazimbi", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(281, "Thohoyandou", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(282, "Tzaneen", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(283, "Vaalwater", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(284, "Vivo", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(285, "Waterberg Massif", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(286, "Waterpoort", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(287, "Witbank", 5, "2015-09-11 16:55:35"));
        cities.add(new Cities(288, "Zebediela", 5, "2015-09-11 16:55:35"));

        // Group 6 runs from id 289 to 337, 49 rows in all. Several names here also occur in other
        // groups, for example Balfour, Hammanskraal, Middelburg, Moteti, Pretoria and Witbank.
        cities.add(new Cities(289, "Acornhoek",6, "2015-09-11 16:55:35"));
        cities.add(new Cities(290, "Amesterdam", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(291, "Badplaas", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(292, "Balfour", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(293, "Barberton", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(294, "Belfast", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(295, "Bethal", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(296, "Breyten", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(297, "Bushbuckridge", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(298, "Carolina", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(299, "Delmas", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(300, "Elukwathini", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(301, "Ermelo", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(302, "Evander", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(303, "Graskop", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(304, "Hammanskraal", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(305, "Hazyview", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(306, "Hendrina", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(307, "Kinross", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(308, "Klipfontein", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(309, "Komatipoort", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(310, "Kriel", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(311, "Kwaggafontein", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(312, "Kwamhlanga", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(313, "Kwazamokuhle", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(314, "Leandra", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(315, "Lydenburg", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(316, "Malelane", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(317, "Middelburg", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(318, "Moteti", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(319, "Mpumalanga", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(320, "Naas", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(321, "Nelspruit", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(322, "Ogies", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(323, "Oshoek", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(324, "Piet Retief", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(325, "Pretoria", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(326, "Secunda", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(327, "Siyabuswa", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(328, "Standerton", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(329, "Tonga", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(330, "Trichardt", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(331, "Tullamashe", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(332, "Uthokozani", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(333, "Volksrust", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(334, "Wakkerstroom", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(335, "Waterval Boven", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(336, "White River", 6, "2015-09-11 16:55:35"));
        cities.add(new Cities(337, "Witbank", 6, "2015-09-11 16:55:35"));

        // Balito is another group 4 row placed outside the group 4 block, between the group 6 and
        // group 7 runs. With Durban, it raises group 4 to 68 entries instead of the 66 in ids 176
        // to 241.
        cities.add(new Cities(338, "Balito", 4 , "2015-09-11 16:55:35"));

        // Group 7 runs from id 339 to 367, 29 rows in all. Carletonville and Klerksdorp repeat
        // names from group 3.
        cities.add(new Cities(339, "Bloemhof", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(340, "Brits", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(341, "Buffelsport", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(342, "Carletonville", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(343, "Christiana", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(344, "Coligny", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(345, "Delareyville", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(346, "Derby", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(347, "Fochville", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(348, "Itsoseng", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(349, "Klerksdorp", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(350, "Koster", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(351, "Lichtenburg", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(352, "Mafikeng", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(353, "Marikana", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(354, "Mooinooi", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(355, "Ottosdal", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(356, "Potchefstroom", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(357, "Rustenburg", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(358, "Sannieshof", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(359, "Schweizer-Reneke", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(360, "Skeerpoort", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(361, "Stilfontein", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(362, "Swartruggens", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(363, "Taung", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(364, "Ventersdorp", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(365, "Vryburg", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(366, "Wolmaranstad", 7, "2015-09-11 16:55:35"));
        cities.add(new Cities(367, "Zeerust", 7, "2015-09-11 16:55:35"));

        // Group 8 runs from id 368 to 381, 14 rows, the smallest group.
        cities.add(new Cities(368, "Barkly West", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(369, "Colesburg", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(370, "De Aar", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(371, "Hartswater", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(372, "Jan Kempdorp", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(373, "Kakamas", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(374, "Kathu", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(375, "Keimoes", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(376, "Kimberley", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(377, "Kuruman", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(378, "Postmasburg", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(379, "Springbok", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(380, "Upington", 8, "2015-09-11 16:55:35"));
        cities.add(new Cities(381, "Warrenton", 8, "2015-09-11 16:55:35"));

        // Group 9 runs from id 382 to 451, 70 rows in all. George and Heidelberg repeat names from
        // group 3.
        cities.add(new Cities(382, "Ashton", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(383, "Beaufort West", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(384, "Belhar", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(385, "Bellville", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(386, "Brackenfell", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(387, "Bredasdorp", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(388, "Bridgetown", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(389, "Brookland", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(390, "Brooklyn", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(391, "Caledon", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(392, "Cape Town", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(393, "Ceres", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(394, "Charlesville", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(395, "Citrusdale", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(396, "Clanwilliam", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(397, "De Doorns", 9, "2015-09-11 16:55:35"));
        // This name differs from id 61, "Mossel Bay", only by the case of one letter, and the two
        // rows are in different groups. A case-insensitive name match would treat them as one
        // city.
        cities.add(new Cities(398, "Eerste River", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(399, "Elsies River", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(400, "Gans Bay", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(401, "George", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(402, "Gordons Bay", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(403, "Grabouw", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(404, "Hanover Park", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(405, "Heidelberg", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(406, "Killarney Garden", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(407, "Klawer", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(408, "Kleinmond", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(409, "Knysna", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(410, "Laingsburg", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(411, "Malmesbury", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(412, "Mitchells Plain", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(413, "Monte Vista", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(414, "Montegue", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(415, "Moorreesburg", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(416, "Mossel bay", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(417, "Muizenberg", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(418, "Ottery", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(419, "Oudtshoorn", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(420, "Paarl", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(421, "Parow", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(422, "Philippi", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(423, "Piketberg", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(424, "Plettenberg Bay", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(425, "Ravensmead", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(426, "Rawsonville", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(427, "Retreat", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(428, "Riviersonderend", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(429, "Robertson", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(430, "Rondebosch", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(431, "Rylands", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(432, "Saldanha", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(433, "Saron", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(434, "Sedgefield", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(435, "Somerset West", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(436, "Stellenbosch", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(437, "Strand", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(438, "Strandfontein", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(439, "Sun Valley", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(440, "Swellendam", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(441, "Table View", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(442, "Tulbagh", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(443, "Velddrif", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(444, "Villiersdorp", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(445, "Vredenburg", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(446, "Vredendal", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(447, "Wellington", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(448, "Wesbank", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(449, "Western Cape", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(450, "Wolseley", 9, "2015-09-11 16:55:35"));
        cities.add(new Cities(451, "Worcester", 9, "2015-09-11 16:55:35"));

        // Addo breaks the id sequence. It jumps from 451 to 598 and belongs to group 1, yet it is
        // appended after the group 9 block. It sits at list index 451 while its id is 598, so
        // `get(id - 1)` finds every other city but not this one. Look cities up by id, not by
        // position.
        cities.add(new Cities(598, "Addo", 1, "2015-09-11 16:55:35"));

        // The list size is 452, while the largest id is 598. Sizing an array or table by `size()`
        // and indexing it by id would overflow on Addo.
        return cities;
    }
    /**
     * Builds a new mutable list of 11 ID types on every call. Each row has id, name, two display
     * strings, a flag, a timestamp string, a second flag and a final int.
     */
    public static List<IdType> createIdTypes() {
       List<IdType> idTypes = new ArrayList<>();


            // ID type ids start at 0, unlike the city ids, which start at 1. Id 0 is therefore a
            // real entry, and 0 cannot also mean "nothing chosen" for this list. Ids run 0 to 10
            // in list order, so the index equals the id here.
            idTypes.add(new IdType(0, "RSA ID", "South African Id","RSA ID",0,"2017-03-24 13:48:44",0,0));
            idTypes.add(new IdType(1, "Passport", "Passport","Passport",0,"2017-03-24 10:25:09",0,0));
            idTypes.add(new IdType(2, "Asylum", "Asylum","Asylum",0,"2017-03-24 10:25:09",0,0));
            // Ids 3 to 6 set the fifth argument to 1, and ids 0 to 2 and 7 to 10 leave it at 0.
            // The same display strings as ids 0 to 2 recur here. For example, "South African Id"
            // belongs to both 0 and 3, so the id is what separates the variants.
            idTypes.add(new IdType(3, "RSA ID LITE", "South African Id","RSA ID",1,"2017-03-24 13:47:26",0,0));
            idTypes.add(new IdType(4, "PASSPORT LITE", "Passport","Passport",1,"2017-03-24 13:59:42",0,0));
            idTypes.add(new IdType(5, "ASYLUM LITE", "Asylum","Asylum",1,"2017-03-24 13:47:26",0,0));
            idTypes.add(new IdType(6, "OTHER ID LITE", "Other Id","Other ID",1,"2017-03-24 13:47:26",0,0));
            // Ids 7 to 10 set the seventh argument to 1 instead of the fifth. No row sets both,
            // and the eighth argument is 0 on every row. A row with both flags at 0 is one of ids
            // 0 to 2.
            idTypes.add(new IdType(7, "RSA ID ULTRA LITE", "RSA ID","RSA ID",0,"2017-03-24 13:47:26",1,0));
            idTypes.add(new IdType(8, "Passport ULTRA LITE", "Passport","Passport",0,"2017-03-24 13:47:26",1,0));
            // The display strings here are upper-case "ASYLUM", while id 2 and id 5 use "Asylum".
            // A comparison that depends on case will not match them.
            idTypes.add(new IdType(9, "Asylum ULTRA LITE", "ASYLUM","ASYLUM",0,"2017-03-24 13:47:26",1,0));
            // The display strings are "Other Id" here, while id 6 has "Other ID" in its third
            // argument, so the same label differs in case across rows.
            idTypes.add(new IdType(10, "Other ID Ultra lite", "Other Id","Other Id",0,"2017-03-24 13:47:26",1,0));


        // The list size is 11, and the largest id is 10. Since ids start at 0, an array of size
        // `size()` can be indexed directly by id.
        return  idTypes;
    }
}
