/*
 * Turns a numeric error code into the id of a string resource holding its message, through one
 * static lookup with no state. Callers pass the code they received and use the returned id to load
 * the text. An unknown code never fails; it gets the generic message id instead.
 */
package app.pay.wallet;

import res.StringIds;

/**
 * Сопоставляет коду ошибки строковый ресурс с её описанием.
 */
public abstract class ErrorCodeMapper {
    /**
     * A switch over exact code values: each listed code returns its own resource id, so the order
     * of the cases has no effect on the result.
     */
    public static final int getErrorMessageResId(int errorCode) {
        switch (errorCode) {
            case 455: return StringIds.errorMessage455;
            case 456: return StringIds.errorMessage456;
            case 457: return StringIds.errorMessage457;
            case 458: return StringIds.errorMessage458;
            case 459: return StringIds.errorMessage459;
            case 460: return StringIds.errorMessage460;
            case 461: return StringIds.errorMessage461;
            case 462: return StringIds.errorMessage462;
            case 463: return StringIds.errorMessage463;
            case 464: return StringIds.errorMessage464;
            case 465: return StringIds.errorMessage465;
            case 466: return StringIds.errorMessage466;
            case 467: return StringIds.errorMessage467;
            case 468: return StringIds.errorMessage468;
            case 469: return StringIds.errorMessage469;
            case 470: return StringIds.errorMessage470;
            case 471: return StringIds.errorMessage471;
            case 472: return StringIds.errorMessage472;
            // 474 has no case, so a code of 474 falls to the default branch like any other
            // unlisted value.
            case 473: return StringIds.errorMessage473;
            case 475: return StringIds.errorMessage475;
            case 476: return StringIds.errorMessage476;
            case 477: return StringIds.errorMessage477;
            case 478: return StringIds.errorMessage478;
            case 479: return StringIds.errorMessage479;
            case 480: return StringIds.errorMessage480;
            case 481: return StringIds.errorMessage481;
            case 482: return StringIds.errorMessage482;
            case 483: return StringIds.errorMessage483;
            case 484: return StringIds.errorMessage484;
            case 485: return StringIds.errorMessage485;
            case 486: return StringIds.errorMessage486;
            case 487: return StringIds.errorMessage487;
            case 488: return StringIds.errorMessage488;
            case 489: return StringIds.errorMessage489;
            case 490: return StringIds.errorMessage490;
            case 491: return StringIds.errorMessage491;
            case 492: return StringIds.errorMessage492;
            case 493: return StringIds.errorMessage493;
            case 494: return StringIds.errorMessage494;
            case 495: return StringIds.errorMessage495;
            case 496: return StringIds.errorMessage496;
            case 497: return StringIds.errorMessage497;
            case 498: return StringIds.errorMessage498;
            // From here on the codes are single values outside the 455 to 498 run. For example 703
            // and 505 get their own ids, while neighbours such as 504 or 704 get the default.
            case 703: return StringIds.errorMessage703;
            case 505: return StringIds.errorMessage505;
            case 1612: return StringIds.errorMessage1612;
            case 1636: return StringIds.errorMessage1636;
            case 1654: return StringIds.errorMessage1654;
            case 1759: return StringIds.errorMessage1759;
            case 2092: return StringIds.errorMessage2092;
            case 101: return StringIds.errorMessage101;
            // Every other value, including zero and negative codes, returns the generic message id
            // instead of throwing.
            default: return StringIds.defaultErrorMessage;
        }
    }
}
