package sms.app.messages.app.message.box.message.flag;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/** Country flag emojis, each built from a pair of regional indicator symbols. */
public abstract class FlagEmojis {

  public static final EmojiIcon[] COUNTRY_FLAGS = {
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1E9), // Andorra
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1EA), // United Arab Emirates
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1EB), // Afghanistan
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1EC), // Antigua & Barbuda
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1EE), // Anguilla
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1F1), // Albania
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1F2), // Armenia
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1F4), // Angola
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1F6), // Antarctica
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1F7), // Argentina
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1F8), // American Samoa
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1F9), // Austria
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1FA), // Australia
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1FC), // Aruba
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1FD), // Åland Islands
      EmojiIcon.fromCodePointPair(0x1F1E6, 0x1F1FF), // Azerbaijan
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1E6), // Bosnia & Herzegovina
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1E7), // Barbados
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1E9), // Bangladesh
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1EA), // Belgium
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1EB), // Burkina Faso
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1EC), // Bulgaria
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1ED), // Bahrain
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1EE), // Burundi
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1EF), // Benin
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1F2), // Bermuda
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1F3), // Brunei
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1F4), // Bolivia
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1F7), // Brazil
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1F8), // Bahamas
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1F9), // Bhutan
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1FC), // Botswana
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1FE), // Belarus
      EmojiIcon.fromCodePointPair(0x1F1E7, 0x1F1FF), // Belize
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1E6), // Canada
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1E8), // Cocos (Keeling) Islands
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1E9), // Democratic Republic of the Congo
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1EB), // Central African Republic
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1EC), // Republic of the Congo
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1ED), // Switzerland
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1EE), // Côte d'Ivoire
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1F0), // Cook Islands
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1F1), // Chile
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1F2), // Cameroon
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1F3), // China
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1F4), // Colombia
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1F7), // Costa Rica
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1FA), // Cuba
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1FB), // Cape Verde
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1FC), // Curaçao
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1FD), // Christmas Island
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1FE), // Cyprus
      EmojiIcon.fromCodePointPair(0x1F1E8, 0x1F1FF), // Czechia
      EmojiIcon.fromCodePointPair(0x1F1E9, 0x1F1EA), // Germany
      EmojiIcon.fromCodePointPair(0x1F1E9, 0x1F1EF), // Djibouti
      EmojiIcon.fromCodePointPair(0x1F1E9, 0x1F1F0), // Denmark
      EmojiIcon.fromCodePointPair(0x1F1E9, 0x1F1F2), // Dominica
      EmojiIcon.fromCodePointPair(0x1F1E9, 0x1F1F4), // Dominican Republic
      EmojiIcon.fromCodePointPair(0x1F1E9, 0x1F1FF), // Algeria
      EmojiIcon.fromCodePointPair(0x1F1EA, 0x1F1E8), // Ecuador
      EmojiIcon.fromCodePointPair(0x1F1EA, 0x1F1EA), // Estonia
      EmojiIcon.fromCodePointPair(0x1F1EA, 0x1F1EC), // Egypt
      EmojiIcon.fromCodePointPair(0x1F1EA, 0x1F1F7), // Eritrea
      EmojiIcon.fromCodePointPair(0x1F1EA, 0x1F1F8), // Spain
      EmojiIcon.fromCodePointPair(0x1F1EA, 0x1F1F9), // Ethiopia
      EmojiIcon.fromCodePointPair(0x1F1EA, 0x1F1FA), // European Union
      EmojiIcon.fromCodePointPair(0x1F1EB, 0x1F1EE), // Finland
      EmojiIcon.fromCodePointPair(0x1F1EB, 0x1F1EF), // Fiji
      EmojiIcon.fromCodePointPair(0x1F1EB, 0x1F1F2), // Micronesia
      EmojiIcon.fromCodePointPair(0x1F1EB, 0x1F1F4), // Faroe Islands
      EmojiIcon.fromCodePointPair(0x1F1EB, 0x1F1F7), // France
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1E6), // Gabon
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1E7), // United Kingdom
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1E9), // Grenada
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1EA), // Georgia
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1EC), // Guernsey
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1ED), // Ghana
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1EE), // Gibraltar
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1F1), // Greenland
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1F2), // Gambia
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1F3), // Guinea
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1F6), // Equatorial Guinea
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1F7), // Greece
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1F9), // Guatemala
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1FA), // Guam
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1FC), // Guinea-Bissau
      EmojiIcon.fromCodePointPair(0x1F1EC, 0x1F1FE), // Guyana
      EmojiIcon.fromCodePointPair(0x1F1ED, 0x1F1F0), // Hong Kong SAR China
      EmojiIcon.fromCodePointPair(0x1F1ED, 0x1F1F3), // Honduras
      EmojiIcon.fromCodePointPair(0x1F1ED, 0x1F1F7), // Croatia
      EmojiIcon.fromCodePointPair(0x1F1ED, 0x1F1F9), // Haiti
      EmojiIcon.fromCodePointPair(0x1F1ED, 0x1F1FA), // Hungary
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1E8), // Canary Islands
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1E9), // Indonesia
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1EA), // Ireland
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1F1), // Israel
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1F2), // Isle of Man
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1F3), // India
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1F6), // Iraq
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1F7), // Iran
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1F8), // Iceland
      EmojiIcon.fromCodePointPair(0x1F1EE, 0x1F1F9), // Italy
      EmojiIcon.fromCodePointPair(0x1F1EF, 0x1F1EA), // Jersey
      EmojiIcon.fromCodePointPair(0x1F1EF, 0x1F1F2), // Jamaica
      EmojiIcon.fromCodePointPair(0x1F1EF, 0x1F1F4), // Jordan
      EmojiIcon.fromCodePointPair(0x1F1EF, 0x1F1F5), // Japan
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1EA), // Kenya
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1EC), // Kyrgyzstan
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1ED), // Cambodia
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1EE), // Kiribati
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1F2), // Comoros
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1F3), // St. Kitts & Nevis
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1F5), // North Korea
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1F7), // South Korea
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1FC), // Kuwait
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1FE), // Cayman Islands
      EmojiIcon.fromCodePointPair(0x1F1F0, 0x1F1FF), // Kazakhstan
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1E6), // Laos
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1E7), // Lebanon
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1E8), // St. Lucia
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1EE), // Liechtenstein
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1F0), // Sri Lanka
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1F7), // Liberia
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1F8), // Lesotho
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1F9), // Lithuania
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1FA), // Luxembourg
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1FB), // Latvia
      EmojiIcon.fromCodePointPair(0x1F1F1, 0x1F1FE), // Libya
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1E6), // Morocco
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1E8), // Monaco
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1E9), // Moldova
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1EA), // Montenegro
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1EC), // Madagascar
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1ED), // Marshall Islands
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F0), // North Macedonia
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F1), // Mali
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F2), // Myanmar (Burma)
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F3), // Mongolia
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F4), // Macau SAR China
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F5), // Northern Mariana Islands
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F7), // Mauritania
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F8), // Montserrat
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1F9), // Malta
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1FA), // Mauritius
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1FB), // Maldives
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1FC), // Malawi
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1FD), // Mexico
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1FE), // Malaysia
      EmojiIcon.fromCodePointPair(0x1F1F2, 0x1F1FF), // Mozambique
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1E6), // Namibia
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1E8), // New Caledonia
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1EA), // Niger
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1EB), // Norfolk Island
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1EC), // Nigeria
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1EE), // Nicaragua
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1F1), // Netherlands
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1F4), // Norway
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1F5), // Nepal
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1F7), // Nauru
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1FA), // Niue
      EmojiIcon.fromCodePointPair(0x1F1F3, 0x1F1FF), // New Zealand
      EmojiIcon.fromCodePointPair(0x1F1F4, 0x1F1F2), // Oman
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1E6), // Panama
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1EA), // Peru
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1EB), // French Polynesia
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1EC), // Papua New Guinea
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1ED), // Philippines
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1F0), // Pakistan
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1F1), // Poland
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1F3), // Pitcairn Islands
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1F7), // Puerto Rico
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1F8), // Palestinian Territories
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1F9), // Portugal
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1FC), // Palau
      EmojiIcon.fromCodePointPair(0x1F1F5, 0x1F1FE), // Paraguay
      EmojiIcon.fromCodePointPair(0x1F1F6, 0x1F1E6), // Qatar
      EmojiIcon.fromCodePointPair(0x1F1F7, 0x1F1F4), // Romania
      EmojiIcon.fromCodePointPair(0x1F1F7, 0x1F1F8), // Serbia
      EmojiIcon.fromCodePointPair(0x1F1F7, 0x1F1FA), // Russia
      EmojiIcon.fromCodePointPair(0x1F1F7, 0x1F1FC), // Rwanda
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1E6), // Saudi Arabia
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1E7), // Solomon Islands
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1E8), // Seychelles
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1E9), // Sudan
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1EA), // Sweden
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1EC), // Singapore
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1ED), // St. Helena
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1EE), // Slovenia
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1EF), // Svalbard & Jan Mayen
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F0), // Slovakia
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F1), // Sierra Leone
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F2), // San Marino
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F3), // Senegal
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F4), // Somalia
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F7), // Suriname
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F8), // South Sudan
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1F9), // São Tomé & Príncipe
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1FB), // El Salvador
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1FD), // Sint Maarten
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1FE), // Syria
      EmojiIcon.fromCodePointPair(0x1F1F8, 0x1F1FF), // Eswatini
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1E8), // Turks & Caicos Islands
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1E9), // Chad
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1EC), // Togo
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1ED), // Thailand
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1EF), // Tajikistan
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1F0), // Tokelau
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1F1), // Timor-Leste
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1F2), // Turkmenistan
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1F3), // Tunisia
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1F4), // Tonga
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1F7), // Turkey
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1F9), // Trinidad & Tobago
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1FB), // Tuvalu
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1FC), // Taiwan
      EmojiIcon.fromCodePointPair(0x1F1F9, 0x1F1FF), // Tanzania
      EmojiIcon.fromCodePointPair(0x1F1FA, 0x1F1E6), // Ukraine
      EmojiIcon.fromCodePointPair(0x1F1FA, 0x1F1EC), // Uganda
      EmojiIcon.fromCodePointPair(0x1F1FA, 0x1F1F8), // United States
      EmojiIcon.fromCodePointPair(0x1F1FA, 0x1F1FE), // Uruguay
      EmojiIcon.fromCodePointPair(0x1F1FA, 0x1F1FF), // Uzbekistan
      EmojiIcon.fromCodePointPair(0x1F1FB, 0x1F1E6), // Vatican City
      EmojiIcon.fromCodePointPair(0x1F1FB, 0x1F1E8), // St. Vincent & Grenadines
      EmojiIcon.fromCodePointPair(0x1F1FB, 0x1F1EA), // Venezuela
      EmojiIcon.fromCodePointPair(0x1F1FB, 0x1F1EC), // British Virgin Islands
      EmojiIcon.fromCodePointPair(0x1F1FB, 0x1F1EE), // U.S. Virgin Islands
      EmojiIcon.fromCodePointPair(0x1F1FB, 0x1F1F3), // Vietnam
      EmojiIcon.fromCodePointPair(0x1F1FB, 0x1F1FA), // Vanuatu
      EmojiIcon.fromCodePointPair(0x1F1FC, 0x1F1F8), // Samoa
      EmojiIcon.fromCodePointPair(0x1F1FE, 0x1F1EA), // Yemen
      EmojiIcon.fromCodePointPair(0x1F1FF, 0x1F1E6), // South Africa
      EmojiIcon.fromCodePointPair(0x1F1FF, 0x1F1F2), // Zambia
      EmojiIcon.fromCodePointPair(0x1F1FF, 0x1F1FC), // Zimbabwe
  };

  /** The same flags under the name the emoji category loader reads. */
  public static final EmojiIcon[] emojis = COUNTRY_FLAGS;
}
