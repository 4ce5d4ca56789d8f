/*
 * Defines only int constants, one per name, each with a distinct value from 0 to 21, so any of
 * them can serve as an unambiguous id for that name. The class holds no state and no methods.
 */
package com.beldanix.xg;

public class BR {
  /**
   * _all is fixed at 0. The other values are not in declaration order, so compare them by name,
   * not by position.
   */
  public static final int _all = 0;

  public static final int audioEntity = 21;

  public static final int eventEntity = 19;

  public static final int eventTypeEntity = 20;

  public static final int imagePath = 6;

  public static final int index = 7;

  public static final int message = 10;

  public static final int organizaEntity = 14;

  public static final int personEntity = 12;

  public static final int phone = 18;

  public static final int poiEntity = 8;

  public static final int punchCardEntity = 4;

  public static final int sevendaysEventEntity = 16;

  public static final int sevendaysTaskEntity = 11;

  public static final int taskEntity = 15;

  public static final int tempoaryEntity = 17;

  public static final int thirtysdayEventEntity = 5;

  public static final int thirtysdayTaskEntity = 9;

  public static final int timeEntity = 3;

  public static final int todayTaskEntity = 13;

  public static final int yearsEventEntity = 1;

  public static final int yearsTaskEntity = 2;
}
