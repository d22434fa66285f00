/*
 * Holds a fixed set of named int identifiers for drawable entries and has no behavior of its own.
 * Callers use these names instead of literal numbers when they need one of the drawables. The
 * constants are listed in name order, and their values rise strictly in the same order. The values
 * skip numbers in several places, so the set is not one contiguous range.
 */
package app.resources;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and each constant is read through the class name.
 */
public final class DrawableIds {
    /**
     * Each field is a static final int with a constant initializer, so Java copies the number into
     * any class that uses it at compile time. If a value here changes, those callers keep the old
     * number until they are recompiled. Because these are compile-time constants, they can also be
     * used as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;

    public static final int abc_action_bar_item_background_material = 2131230755;

    public static final int abc_btn_borderless_material = 2131230756;

    public static final int abc_btn_check_material = 2131230757;

    public static final int abc_btn_check_material_anim = 2131230758;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;

    public static final int abc_btn_colored_material = 2131230761;

    public static final int abc_btn_default_mtrl_shape = 2131230762;

    public static final int abc_btn_radio_material = 2131230763;

    public static final int abc_btn_radio_material_anim = 2131230764;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;

    public static final int abc_cab_background_internal_bg = 2131230769;

    public static final int abc_cab_background_top_material = 2131230770;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230771;

    public static final int abc_control_background_material = 2131230772;

    public static final int abc_dialog_material_background = 2131230773;

    public static final int abc_edit_text_material = 2131230774;

    public static final int abc_ic_ab_back_material = 2131230775;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;

    public static final int abc_ic_clear_material = 2131230777;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;

    public static final int abc_ic_go_search_api_material = 2131230779;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;

    public static final int abc_ic_menu_overflow_material = 2131230782;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;

    public static final int abc_ic_search_api_material = 2131230786;

    public static final int abc_ic_voice_search_api_material = 2131230787;

    public static final int abc_item_background_holo_dark = 2131230788;

    public static final int abc_item_background_holo_light = 2131230789;

    public static final int abc_list_divider_material = 2131230790;

    public static final int abc_list_divider_mtrl_alpha = 2131230791;

    public static final int abc_list_focused_holo = 2131230792;

    public static final int abc_list_longpressed_holo = 2131230793;

    public static final int abc_list_pressed_holo_dark = 2131230794;

    public static final int abc_list_pressed_holo_light = 2131230795;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230796;

    public static final int abc_list_selector_background_transition_holo_light = 2131230797;

    public static final int abc_list_selector_disabled_holo_dark = 2131230798;

    public static final int abc_list_selector_disabled_holo_light = 2131230799;

    public static final int abc_list_selector_holo_dark = 2131230800;

    public static final int abc_list_selector_holo_light = 2131230801;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;

    public static final int abc_popup_background_mtrl_mult = 2131230803;

    public static final int abc_ratingbar_indicator_material = 2131230804;

    public static final int abc_ratingbar_material = 2131230805;

    public static final int abc_ratingbar_small_material = 2131230806;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230811;

    public static final int abc_seekbar_thumb_material = 2131230812;

    public static final int abc_seekbar_tick_mark_material = 2131230813;

    public static final int abc_seekbar_track_material = 2131230814;

    public static final int abc_spinner_mtrl_am_alpha = 2131230815;

    public static final int abc_spinner_textfield_background_material = 2131230816;

    /**
     * The value jumps from 2131230816 on the previous line to 2131230819 here. Code must not
     * compute one identifier by adding an offset to another, even when the names sit next to each
     * other.
     */
    public static final int abc_switch_thumb_material = 2131230819;

    public static final int abc_switch_track_mtrl_alpha = 2131230820;

    public static final int abc_tab_indicator_material = 2131230821;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230822;

    public static final int abc_text_cursor_material = 2131230823;

    /**
     * Another skip, from 2131230823 to 2131230827. A range check such as "first abc value to last
     * abc value" would also take in numbers that no name here declares.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;

    public static final int abc_textfield_default_mtrl_alpha = 2131230828;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;

    public static final int abc_textfield_search_material = 2131230831;

    public static final int abc_vector_test = 2131230832;

    /**
     * The abc entries end at 2131230832, and this group starts at 2131230836. Each group of names
     * starting with the same word therefore has its own range, and the ranges are not adjacent.
     */
    public static final int avd_hide_password = 2131230836;

    public static final int avd_show_password = 2131230837;

    public static final int btn_checkbox_checked_mtrl = 2131230843;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230844;

    public static final int btn_checkbox_unchecked_mtrl = 2131230845;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230846;

    public static final int btn_radio_off_mtrl = 2131230847;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230848;

    public static final int btn_radio_on_mtrl = 2131230849;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230850;

    public static final int design_fab_background = 2131230879;

    public static final int design_ic_visibility = 2131230880;

    public static final int design_ic_visibility_off = 2131230881;

    public static final int design_password_eye = 2131230882;

    public static final int design_snackbar_background = 2131230883;

    public static final int ic_action_navigation_arrow_back = 2131230899;

    public static final int ic_action_navigation_close = 2131230900;

    public static final int ic_action_search_white = 2131230901;

    public static final int ic_action_voice_search = 2131230902;

    /**
     * This is the widest skip in the list, from 2131230902 on the line above to 2131230956. Any
     * table sized by the difference between the smallest and largest value would be mostly empty.
     */
    public static final int ic_history_white = 2131230956;

    public static final int ic_mtrl_checked_circle = 2131230980;

    public static final int ic_mtrl_chip_checked_black = 2131230981;

    public static final int ic_mtrl_chip_checked_circle = 2131230982;

    public static final int ic_mtrl_chip_close_circle = 2131230983;

    /**
     * The material_ic entries run from 2131231028 to 2131231031 and then resume at 2131231034 on
     * the right-arrow name. The left and right arrow pair is therefore three apart, not one.
     */
    public static final int material_ic_calendar_black_24dp = 2131231028;

    public static final int material_ic_clear_black_24dp = 2131231029;

    public static final int material_ic_edit_black_24dp = 2131231030;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231031;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231034;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231035;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231036;

    public static final int mtrl_dialog_background = 2131231050;

    public static final int mtrl_dropdown_arrow = 2131231051;

    public static final int mtrl_ic_arrow_drop_down = 2131231052;

    public static final int mtrl_ic_arrow_drop_up = 2131231053;

    public static final int mtrl_ic_cancel = 2131231054;

    /**
     * There is a four-value skip from mtrl_ic_cancel at 2131231054 to this entry at 2131231058.
     * The mtrl entries share a name prefix but do not form an unbroken run.
     */
    public static final int mtrl_ic_error = 2131231058;

    public static final int mtrl_popupmenu_background = 2131231061;

    public static final int mtrl_tabs_default_indicator = 2131231075;

    public static final int navigation_empty_icon = 2131231076;

    /**
     * From here through notify_panel_notification_icon_bg, the twelve values from 2131231078 to
     * 2131231089 are consecutive. Even so, code should still look up each one by name.
     */
    public static final int notification_action_background = 2131231078;

    public static final int notification_bg = 2131231079;

    public static final int notification_bg_low = 2131231080;

    public static final int notification_bg_low_normal = 2131231081;

    public static final int notification_bg_low_pressed = 2131231082;

    public static final int notification_bg_normal = 2131231083;

    public static final int notification_bg_normal_pressed = 2131231084;

    public static final int notification_icon_background = 2131231085;

    public static final int notification_template_icon_bg = 2131231086;

    public static final int notification_template_icon_low_bg = 2131231087;

    public static final int notification_tile_bg = 2131231088;

    public static final int notify_panel_notification_icon_bg = 2131231089;

    /**
     * The two tooltip entries hold the two highest values in the list, 2131231131 and 2131231132,
     * which follows from the ascending order.
     */
    public static final int tooltip_frame_dark = 2131231131;

    public static final int tooltip_frame_light = 2131231132;

    /**
     * The private constructor is empty and is never called inside the class. Its only effect is to
     * block instances created with new from outside the class.
     */
    private DrawableIds() {
    }
}
