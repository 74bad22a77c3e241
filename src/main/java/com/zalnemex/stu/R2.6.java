package com.zalnemex.stu;

import android.support.annotation.DimenRes;

/**
 * Every id here is a static final int set from a literal, so it is a compile-time constant. That
 * is what lets it appear as an annotation argument or a switch case label. It also means javac
 * copies the number into each class that reads it, so a class compiled against an older value
 * keeps that older number until it is recompiled.
 */
public final class R2 {

    /**
     * Every value in this class shares the upper 16 bits 0x7f0a. In the Android resource id layout
     * 0xPPTTEEEE, that is package byte 0x7f and type byte 0x0a, so all fields here name entries of
     * one resource type. Only the low 16 bits, the entry index, differ from field to field. The
     * values must equal the ids in the app's compiled resource table. If they don't, a lookup
     * through Resources returns some other entry or throws Resources.NotFoundException.
     */
    public static final class dimen {
        @DimenRes
        public static final int height_350=0x7f0a02bc;
        /**
         * The number in a field name is not related to its id by any formula. height_350 is
         * 0x7f0a02bc and height_351 is 0x7f0a02bd only because they are neighbours in text order.
         */
        @DimenRes
        public static final int height_351=0x7f0a02bd;
        @DimenRes
        public static final int height_352=0x7f0a02be;
        @DimenRes
        public static final int height_353=0x7f0a02bf;
        @DimenRes
        public static final int height_354=0x7f0a02c0;
        @DimenRes
        public static final int height_355=0x7f0a02c1;
        @DimenRes
        public static final int height_356=0x7f0a02c2;
        @DimenRes
        public static final int height_357=0x7f0a02c3;
        @DimenRes
        public static final int height_358=0x7f0a02c4;
        @DimenRes
        public static final int height_359=0x7f0a02c5;
        /**
         * Fields sort by name as text, not by number, so height_36 follows height_359 and takes
         * the next id. The sequence is 0x7f0a02c5 for height_359, 0x7f0a02c6 here, and 0x7f0a02c7
         * for height_360. Any field placed here must follow that same text order and keep the ids
         * consecutive.
         */
        @DimenRes
        public static final int height_36=0x7f0a02c6;
        @DimenRes
        public static final int height_360=0x7f0a02c7;
        @DimenRes
        public static final int height_361=0x7f0a02c8;
        @DimenRes
        public static final int height_362=0x7f0a02c9;
        @DimenRes
        public static final int height_363=0x7f0a02ca;
        @DimenRes
        public static final int height_364=0x7f0a02cb;
        @DimenRes
        public static final int height_365=0x7f0a02cc;
        @DimenRes
        public static final int height_366=0x7f0a02cd;
        @DimenRes
        public static final int height_367=0x7f0a02ce;
        @DimenRes
        public static final int height_368=0x7f0a02cf;
        @DimenRes
        public static final int height_369=0x7f0a02d0;
        @DimenRes
        public static final int height_37=0x7f0a02d1;
        @DimenRes
        public static final int height_370=0x7f0a02d2;
        @DimenRes
        public static final int height_371=0x7f0a02d3;
        @DimenRes
        public static final int height_372=0x7f0a02d4;
        @DimenRes
        public static final int height_373=0x7f0a02d5;
        @DimenRes
        public static final int height_374=0x7f0a02d6;
        @DimenRes
        public static final int height_375=0x7f0a02d7;
        @DimenRes
        public static final int height_376=0x7f0a02d8;
        @DimenRes
        public static final int height_377=0x7f0a02d9;
        @DimenRes
        public static final int height_378=0x7f0a02da;
        @DimenRes
        public static final int height_379=0x7f0a02db;
        @DimenRes
        public static final int height_38=0x7f0a02dc;
        @DimenRes
        public static final int height_380=0x7f0a02dd;
        @DimenRes
        public static final int height_381=0x7f0a02de;
        @DimenRes
        public static final int height_382=0x7f0a02df;
        @DimenRes
        public static final int height_383=0x7f0a02e0;
        @DimenRes
        public static final int height_384=0x7f0a02e1;
        @DimenRes
        public static final int height_385=0x7f0a02e2;
        @DimenRes
        public static final int height_386=0x7f0a02e3;
        @DimenRes
        public static final int height_387=0x7f0a02e4;
        @DimenRes
        public static final int height_388=0x7f0a02e5;
        @DimenRes
        public static final int height_389=0x7f0a02e6;
        @DimenRes
        public static final int height_39=0x7f0a02e7;
        @DimenRes
        public static final int height_390=0x7f0a02e8;
        @DimenRes
        public static final int height_391=0x7f0a02e9;
        @DimenRes
        public static final int height_392=0x7f0a02ea;
        @DimenRes
        public static final int height_393=0x7f0a02eb;
        @DimenRes
        public static final int height_394=0x7f0a02ec;
        @DimenRes
        public static final int height_395=0x7f0a02ed;
        @DimenRes
        public static final int height_396=0x7f0a02ee;
        @DimenRes
        public static final int height_397=0x7f0a02ef;
        @DimenRes
        public static final int height_398=0x7f0a02f0;
        @DimenRes
        public static final int height_399=0x7f0a02f1;
        /**
         * height_4 sorts after height_399 and before height_40. Its id 0x7f0a02f2 therefore lies
         * between theirs (0x7f0a02f1 and 0x7f0a02f3), not next to the other single-digit heights.
         */
        @DimenRes
        public static final int height_4=0x7f0a02f2;
        @DimenRes
        public static final int height_40=0x7f0a02f3;
        @DimenRes
        public static final int height_400=0x7f0a02f4;
        @DimenRes
        public static final int height_401=0x7f0a02f5;
        @DimenRes
        public static final int height_402=0x7f0a02f6;
        @DimenRes
        public static final int height_403=0x7f0a02f7;
        @DimenRes
        public static final int height_404=0x7f0a02f8;
        @DimenRes
        public static final int height_405=0x7f0a02f9;
        @DimenRes
        public static final int height_406=0x7f0a02fa;
        @DimenRes
        public static final int height_407=0x7f0a02fb;
        @DimenRes
        public static final int height_408=0x7f0a02fc;
        @DimenRes
        public static final int height_409=0x7f0a02fd;
        @DimenRes
        public static final int height_41=0x7f0a02fe;
        @DimenRes
        public static final int height_410=0x7f0a02ff;
        /**
         * The entry index crosses a byte boundary here, from 0x02ff for height_410 to 0x0300. The
         * index is a 16-bit value, so the package and type bytes stay 0x7f0a.
         */
        @DimenRes
        public static final int height_411=0x7f0a0300;
        @DimenRes
        public static final int height_412=0x7f0a0301;
        @DimenRes
        public static final int height_413=0x7f0a0302;
        @DimenRes
        public static final int height_414=0x7f0a0303;
        @DimenRes
        public static final int height_415=0x7f0a0304;
        @DimenRes
        public static final int height_416=0x7f0a0305;
        @DimenRes
        public static final int height_417=0x7f0a0306;
        @DimenRes
        public static final int height_418=0x7f0a0307;
        @DimenRes
        public static final int height_419=0x7f0a0308;
        @DimenRes
        public static final int height_42=0x7f0a0309;
        @DimenRes
        public static final int height_420=0x7f0a030a;
        @DimenRes
        public static final int height_421=0x7f0a030b;
        @DimenRes
        public static final int height_422=0x7f0a030c;
        @DimenRes
        public static final int height_423=0x7f0a030d;
        @DimenRes
        public static final int height_424=0x7f0a030e;
        @DimenRes
        public static final int height_425=0x7f0a030f;
        @DimenRes
        public static final int height_426=0x7f0a0310;
        @DimenRes
        public static final int height_427=0x7f0a0311;
        @DimenRes
        public static final int height_428=0x7f0a0312;
        @DimenRes
        public static final int height_429=0x7f0a0313;
        @DimenRes
        public static final int height_43=0x7f0a0314;
        @DimenRes
        public static final int height_430=0x7f0a0315;
        @DimenRes
        public static final int height_431=0x7f0a0316;
        @DimenRes
        public static final int height_432=0x7f0a0317;
        @DimenRes
        public static final int height_433=0x7f0a0318;
        @DimenRes
        public static final int height_434=0x7f0a0319;
        @DimenRes
        public static final int height_435=0x7f0a031a;
        @DimenRes
        public static final int height_436=0x7f0a031b;
        @DimenRes
        public static final int height_437=0x7f0a031c;
        @DimenRes
        public static final int height_438=0x7f0a031d;
        @DimenRes
        public static final int height_439=0x7f0a031e;
        @DimenRes
        public static final int height_44=0x7f0a031f;
        @DimenRes
        public static final int height_440=0x7f0a0320;
        @DimenRes
        public static final int height_441=0x7f0a0321;
        @DimenRes
        public static final int height_442=0x7f0a0322;
        @DimenRes
        public static final int height_443=0x7f0a0323;
        @DimenRes
        public static final int height_444=0x7f0a0324;
        @DimenRes
        public static final int height_445=0x7f0a0325;
        @DimenRes
        public static final int height_446=0x7f0a0326;
        @DimenRes
        public static final int height_447=0x7f0a0327;
        @DimenRes
        public static final int height_448=0x7f0a0328;
        @DimenRes
        public static final int height_449=0x7f0a0329;
        @DimenRes
        public static final int height_45=0x7f0a032a;
        @DimenRes
        public static final int height_450=0x7f0a032b;
        @DimenRes
        public static final int height_451=0x7f0a032c;
        @DimenRes
        public static final int height_452=0x7f0a032d;
        @DimenRes
        public static final int height_453=0x7f0a032e;
        @DimenRes
        public static final int height_454=0x7f0a032f;
        @DimenRes
        public static final int height_455=0x7f0a0330;
        @DimenRes
        public static final int height_456=0x7f0a0331;
        @DimenRes
        public static final int height_457=0x7f0a0332;
        @DimenRes
        public static final int height_458=0x7f0a0333;
        @DimenRes
        public static final int height_459=0x7f0a0334;
        @DimenRes
        public static final int height_46=0x7f0a0335;
        @DimenRes
        public static final int height_460=0x7f0a0336;
        @DimenRes
        public static final int height_461=0x7f0a0337;
        @DimenRes
        public static final int height_462=0x7f0a0338;
        @DimenRes
        public static final int height_463=0x7f0a0339;
        @DimenRes
        public static final int height_464=0x7f0a033a;
        @DimenRes
        public static final int height_465=0x7f0a033b;
        @DimenRes
        public static final int height_466=0x7f0a033c;
        @DimenRes
        public static final int height_467=0x7f0a033d;
        @DimenRes
        public static final int height_468=0x7f0a033e;
        @DimenRes
        public static final int height_469=0x7f0a033f;
        @DimenRes
        public static final int height_47=0x7f0a0340;
        @DimenRes
        public static final int height_470=0x7f0a0341;
        @DimenRes
        public static final int height_471=0x7f0a0342;
        @DimenRes
        public static final int height_472=0x7f0a0343;
        @DimenRes
        public static final int height_473=0x7f0a0344;
        @DimenRes
        public static final int height_474=0x7f0a0345;
        @DimenRes
        public static final int height_475=0x7f0a0346;
        @DimenRes
        public static final int height_476=0x7f0a0347;
        @DimenRes
        public static final int height_477=0x7f0a0348;
        @DimenRes
        public static final int height_478=0x7f0a0349;
        @DimenRes
        public static final int height_479=0x7f0a034a;
        @DimenRes
        public static final int height_48=0x7f0a034b;
        @DimenRes
        public static final int height_480=0x7f0a034c;
        @DimenRes
        public static final int height_481=0x7f0a034d;
        @DimenRes
        public static final int height_482=0x7f0a034e;
        @DimenRes
        public static final int height_483=0x7f0a034f;
        @DimenRes
        public static final int height_484=0x7f0a0350;
        @DimenRes
        public static final int height_485=0x7f0a0351;
        @DimenRes
        public static final int height_486=0x7f0a0352;
        @DimenRes
        public static final int height_487=0x7f0a0353;
        @DimenRes
        public static final int height_488=0x7f0a0354;
        @DimenRes
        public static final int height_489=0x7f0a0355;
        @DimenRes
        public static final int height_49=0x7f0a0356;
        @DimenRes
        public static final int height_490=0x7f0a0357;
        @DimenRes
        public static final int height_491=0x7f0a0358;
        @DimenRes
        public static final int height_492=0x7f0a0359;
        @DimenRes
        public static final int height_493=0x7f0a035a;
        @DimenRes
        public static final int height_494=0x7f0a035b;
        @DimenRes
        public static final int height_495=0x7f0a035c;
        @DimenRes
        public static final int height_496=0x7f0a035d;
        @DimenRes
        public static final int height_497=0x7f0a035e;
        @DimenRes
        public static final int height_498=0x7f0a035f;
        @DimenRes
        public static final int height_499=0x7f0a0360;
        /**
         * height_5 likewise falls between height_499 (0x7f0a0360) and height_50 (0x7f0a0362),
         * taking 0x7f0a0361.
         */
        @DimenRes
        public static final int height_5=0x7f0a0361;
        @DimenRes
        public static final int height_50=0x7f0a0362;
        @DimenRes
        public static final int height_500=0x7f0a0363;
        @DimenRes
        public static final int height_501=0x7f0a0364;
        @DimenRes
        public static final int height_502=0x7f0a0365;
        @DimenRes
        public static final int height_503=0x7f0a0366;
        @DimenRes
        public static final int height_504=0x7f0a0367;
        @DimenRes
        public static final int height_505=0x7f0a0368;
        @DimenRes
        public static final int height_506=0x7f0a0369;
        @DimenRes
        public static final int height_507=0x7f0a036a;
        @DimenRes
        public static final int height_508=0x7f0a036b;
        @DimenRes
        public static final int height_509=0x7f0a036c;
        @DimenRes
        public static final int height_51=0x7f0a036d;
        @DimenRes
        public static final int height_510=0x7f0a036e;
        @DimenRes
        public static final int height_511=0x7f0a036f;
        @DimenRes
        public static final int height_512=0x7f0a0370;
        @DimenRes
        public static final int height_513=0x7f0a0371;
        @DimenRes
        public static final int height_514=0x7f0a0372;
        @DimenRes
        public static final int height_515=0x7f0a0373;
        @DimenRes
        public static final int height_516=0x7f0a0374;
        @DimenRes
        public static final int height_517=0x7f0a0375;
        @DimenRes
        public static final int height_518=0x7f0a0376;
        @DimenRes
        public static final int height_519=0x7f0a0377;
        @DimenRes
        public static final int height_52=0x7f0a0378;
        @DimenRes
        public static final int height_520=0x7f0a0379;
        @DimenRes
        public static final int height_521=0x7f0a037a;
        @DimenRes
        public static final int height_522=0x7f0a037b;
        @DimenRes
        public static final int height_523=0x7f0a037c;
        @DimenRes
        public static final int height_524=0x7f0a037d;
        @DimenRes
        public static final int height_525=0x7f0a037e;
        @DimenRes
        public static final int height_526=0x7f0a037f;
        @DimenRes
        public static final int height_527=0x7f0a0380;
        @DimenRes
        public static final int height_528=0x7f0a0381;
        @DimenRes
        public static final int height_529=0x7f0a0382;
        @DimenRes
        public static final int height_53=0x7f0a0383;
        @DimenRes
        public static final int height_530=0x7f0a0384;
        @DimenRes
        public static final int height_531=0x7f0a0385;
        @DimenRes
        public static final int height_532=0x7f0a0386;
        @DimenRes
        public static final int height_533=0x7f0a0387;
        @DimenRes
        public static final int height_534=0x7f0a0388;
        @DimenRes
        public static final int height_535=0x7f0a0389;
        @DimenRes
        public static final int height_536=0x7f0a038a;
        @DimenRes
        public static final int height_537=0x7f0a038b;
        @DimenRes
        public static final int height_538=0x7f0a038c;
        @DimenRes
        public static final int height_539=0x7f0a038d;
        @DimenRes
        public static final int height_54=0x7f0a038e;
        @DimenRes
        public static final int height_540=0x7f0a038f;
        @DimenRes
        public static final int height_541=0x7f0a0390;
        @DimenRes
        public static final int height_542=0x7f0a0391;
        @DimenRes
        public static final int height_543=0x7f0a0392;
        @DimenRes
        public static final int height_544=0x7f0a0393;
        @DimenRes
        public static final int height_545=0x7f0a0394;
        @DimenRes
        public static final int height_546=0x7f0a0395;
        @DimenRes
        public static final int height_547=0x7f0a0396;
        @DimenRes
        public static final int height_548=0x7f0a0397;
        @DimenRes
        public static final int height_549=0x7f0a0398;
        @DimenRes
        public static final int height_55=0x7f0a0399;
        @DimenRes
        public static final int height_550=0x7f0a039a;
        @DimenRes
        public static final int height_551=0x7f0a039b;
        @DimenRes
        public static final int height_552=0x7f0a039c;
        @DimenRes
        public static final int height_553=0x7f0a039d;
        @DimenRes
        public static final int height_554=0x7f0a039e;
        @DimenRes
        public static final int height_555=0x7f0a039f;
        @DimenRes
        public static final int height_556=0x7f0a03a0;
        @DimenRes
        public static final int height_557=0x7f0a03a1;
        @DimenRes
        public static final int height_558=0x7f0a03a2;
        @DimenRes
        public static final int height_559=0x7f0a03a3;
        @DimenRes
        public static final int height_56=0x7f0a03a4;
        @DimenRes
        public static final int height_560=0x7f0a03a5;
        @DimenRes
        public static final int height_561=0x7f0a03a6;
        @DimenRes
        public static final int height_562=0x7f0a03a7;
        @DimenRes
        public static final int height_563=0x7f0a03a8;
        @DimenRes
        public static final int height_564=0x7f0a03a9;
        @DimenRes
        public static final int height_565=0x7f0a03aa;
        @DimenRes
        public static final int height_566=0x7f0a03ab;
        @DimenRes
        public static final int height_567=0x7f0a03ac;
        @DimenRes
        public static final int height_568=0x7f0a03ad;
        @DimenRes
        public static final int height_569=0x7f0a03ae;
        @DimenRes
        public static final int height_57=0x7f0a03af;
        @DimenRes
        public static final int height_570=0x7f0a03b0;
        @DimenRes
        public static final int height_571=0x7f0a03b1;
        @DimenRes
        public static final int height_572=0x7f0a03b2;
        @DimenRes
        public static final int height_573=0x7f0a03b3;
        @DimenRes
        public static final int height_574=0x7f0a03b4;
        @DimenRes
        public static final int height_575=0x7f0a03b5;
        @DimenRes
        public static final int height_576=0x7f0a03b6;
        @DimenRes
        public static final int height_577=0x7f0a03b7;
        @DimenRes
        public static final int height_578=0x7f0a03b8;
        @DimenRes
        public static final int height_579=0x7f0a03b9;
        @DimenRes
        public static final int height_58=0x7f0a03ba;
        @DimenRes
        public static final int height_580=0x7f0a03bb;
        @DimenRes
        public static final int height_581=0x7f0a03bc;
        @DimenRes
        public static final int height_582=0x7f0a03bd;
        @DimenRes
        public static final int height_583=0x7f0a03be;
        @DimenRes
        public static final int height_584=0x7f0a03bf;
        @DimenRes
        public static final int height_585=0x7f0a03c0;
        @DimenRes
        public static final int height_586=0x7f0a03c1;
        @DimenRes
        public static final int height_587=0x7f0a03c2;
        @DimenRes
        public static final int height_588=0x7f0a03c3;
        @DimenRes
        public static final int height_589=0x7f0a03c4;
        @DimenRes
        public static final int height_59=0x7f0a03c5;
        @DimenRes
        public static final int height_590=0x7f0a03c6;
        @DimenRes
        public static final int height_591=0x7f0a03c7;
        @DimenRes
        public static final int height_592=0x7f0a03c8;
        @DimenRes
        public static final int height_593=0x7f0a03c9;
        @DimenRes
        public static final int height_594=0x7f0a03ca;
        @DimenRes
        public static final int height_595=0x7f0a03cb;
        @DimenRes
        public static final int height_596=0x7f0a03cc;
        @DimenRes
        public static final int height_597=0x7f0a03cd;
        @DimenRes
        public static final int height_598=0x7f0a03ce;
        @DimenRes
        public static final int height_599=0x7f0a03cf;
        /**
         * height_6 falls between height_599 (0x7f0a03cf) and height_60 (0x7f0a03d1), taking
         * 0x7f0a03d0.
         */
        @DimenRes
        public static final int height_6=0x7f0a03d0;
        @DimenRes
        public static final int height_60=0x7f0a03d1;
        @DimenRes
        public static final int height_600=0x7f0a03d2;
        @DimenRes
        public static final int height_601=0x7f0a03d3;
        @DimenRes
        public static final int height_602=0x7f0a03d4;
        @DimenRes
        public static final int height_603=0x7f0a03d5;
        @DimenRes
        public static final int height_604=0x7f0a03d6;
        @DimenRes
        public static final int height_605=0x7f0a03d7;
        @DimenRes
        public static final int height_606=0x7f0a03d8;
        @DimenRes
        public static final int height_607=0x7f0a03d9;
        @DimenRes
        public static final int height_608=0x7f0a03da;
        @DimenRes
        public static final int height_609=0x7f0a03db;
        @DimenRes
        public static final int height_61=0x7f0a03dc;
        @DimenRes
        public static final int height_610=0x7f0a03dd;
        @DimenRes
        public static final int height_611=0x7f0a03de;
        @DimenRes
        public static final int height_612=0x7f0a03df;
        @DimenRes
        public static final int height_613=0x7f0a03e0;
        @DimenRes
        public static final int height_614=0x7f0a03e1;
        @DimenRes
        public static final int height_615=0x7f0a03e2;
        @DimenRes
        public static final int height_616=0x7f0a03e3;
        @DimenRes
        public static final int height_617=0x7f0a03e4;
        @DimenRes
        public static final int height_618=0x7f0a03e5;
        @DimenRes
        public static final int height_619=0x7f0a03e6;
        @DimenRes
        public static final int height_62=0x7f0a03e7;
        @DimenRes
        public static final int height_620=0x7f0a03e8;
        @DimenRes
        public static final int height_621=0x7f0a03e9;
        @DimenRes
        public static final int height_622=0x7f0a03ea;
        @DimenRes
        public static final int height_623=0x7f0a03eb;
        @DimenRes
        public static final int height_624=0x7f0a03ec;
        @DimenRes
        public static final int height_625=0x7f0a03ed;
        @DimenRes
        public static final int height_626=0x7f0a03ee;
        @DimenRes
        public static final int height_627=0x7f0a03ef;
        @DimenRes
        public static final int height_628=0x7f0a03f0;
        @DimenRes
        public static final int height_629=0x7f0a03f1;
        @DimenRes
        public static final int height_63=0x7f0a03f2;
        @DimenRes
        public static final int height_630=0x7f0a03f3;
        @DimenRes
        public static final int height_631=0x7f0a03f4;
        @DimenRes
        public static final int height_632=0x7f0a03f5;
        @DimenRes
        public static final int height_633=0x7f0a03f6;
        @DimenRes
        public static final int height_634=0x7f0a03f7;
        @DimenRes
        public static final int height_635=0x7f0a03f8;
        @DimenRes
        public static final int height_636=0x7f0a03f9;
        @DimenRes
        public static final int height_637=0x7f0a03fa;
        @DimenRes
        public static final int height_638=0x7f0a03fb;
        @DimenRes
        public static final int height_639=0x7f0a03fc;
        @DimenRes
        public static final int height_64=0x7f0a03fd;
        @DimenRes
        public static final int height_640=0x7f0a03fe;
        @DimenRes
        public static final int height_641=0x7f0a03ff;
        /**
         * The same happens here, from 0x03ff for height_641 to 0x0400. The upper 16 bits are again
         * unchanged.
         */
        @DimenRes
        public static final int height_642=0x7f0a0400;
        @DimenRes
        public static final int height_643=0x7f0a0401;
        @DimenRes
        public static final int height_644=0x7f0a0402;
        @DimenRes
        public static final int height_645=0x7f0a0403;
        @DimenRes
        public static final int height_646=0x7f0a0404;
        @DimenRes
        public static final int height_647=0x7f0a0405;
        @DimenRes
        public static final int height_648=0x7f0a0406;
        @DimenRes
        public static final int height_649=0x7f0a0407;
        @DimenRes
        public static final int height_65=0x7f0a0408;
        @DimenRes
        public static final int height_650=0x7f0a0409;
        @DimenRes
        public static final int height_651=0x7f0a040a;
        @DimenRes
        public static final int height_652=0x7f0a040b;
        @DimenRes
        public static final int height_653=0x7f0a040c;
        @DimenRes
        public static final int height_654=0x7f0a040d;
        @DimenRes
        public static final int height_655=0x7f0a040e;
        @DimenRes
        public static final int height_656=0x7f0a040f;
        @DimenRes
        public static final int height_657=0x7f0a0410;
        @DimenRes
        public static final int height_658=0x7f0a0411;
        @DimenRes
        public static final int height_659=0x7f0a0412;
        @DimenRes
        public static final int height_66=0x7f0a0413;
        @DimenRes
        public static final int height_660=0x7f0a0414;
        @DimenRes
        public static final int height_661=0x7f0a0415;
        @DimenRes
        public static final int height_662=0x7f0a0416;
        @DimenRes
        public static final int height_663=0x7f0a0417;
        @DimenRes
        public static final int height_664=0x7f0a0418;
        @DimenRes
        public static final int height_665=0x7f0a0419;
        @DimenRes
        public static final int height_666=0x7f0a041a;
        @DimenRes
        public static final int height_667=0x7f0a041b;
        @DimenRes
        public static final int height_668=0x7f0a041c;
        @DimenRes
        public static final int height_669=0x7f0a041d;
        @DimenRes
        public static final int height_67=0x7f0a041e;
        @DimenRes
        public static final int height_670=0x7f0a041f;
        @DimenRes
        public static final int height_671=0x7f0a0420;
        @DimenRes
        public static final int height_672=0x7f0a0421;
        @DimenRes
        public static final int height_673=0x7f0a0422;
        @DimenRes
        public static final int height_674=0x7f0a0423;
        @DimenRes
        public static final int height_675=0x7f0a0424;
        @DimenRes
        public static final int height_676=0x7f0a0425;
        @DimenRes
        public static final int height_677=0x7f0a0426;
        @DimenRes
        public static final int height_678=0x7f0a0427;
        @DimenRes
        public static final int height_679=0x7f0a0428;
        @DimenRes
        public static final int height_68=0x7f0a0429;
        @DimenRes
        public static final int height_680=0x7f0a042a;
        @DimenRes
        public static final int height_681=0x7f0a042b;
        @DimenRes
        public static final int height_682=0x7f0a042c;
        @DimenRes
        public static final int height_683=0x7f0a042d;
        @DimenRes
        public static final int height_684=0x7f0a042e;
        @DimenRes
        public static final int height_685=0x7f0a042f;
        @DimenRes
        public static final int height_686=0x7f0a0430;
        @DimenRes
        public static final int height_687=0x7f0a0431;
        /**
         * This is the last field. Entry index 0x0432 is 1074, so the class holds 1074 − 700 + 1 =
         * 375 ids, each used once, with no gaps and no repeats.
         */
        @DimenRes
        public static final int height_688=0x7f0a0432;
    }
}
