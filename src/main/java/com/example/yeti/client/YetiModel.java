/*
 * Builds the yeti's part tree once as a 128 by 128 textured layer definition, then poses the named
 * parts of that tree every frame from walk, look, attack, roar and cast values. The constructor
 * looks up the animated parts by the same string names the layer definition registers, so the two
 * must stay in step. Posing runs in a fixed order: base pose, stride, attack swing, roar blend,
 * cast blend, then the chain links. Later stages adjust or blend over the arm, head and jaw angles
 * that earlier stages left. Parts without a field, such as the belly, neck, horns and feet, still
 * draw through the root but are never posed.
 */
package com.example.yeti.client;

import com.example.yeti.YetiEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * The Yeti's bipedal model: body, head with horns and jaw, arms with hinged
 * forearms and chained cuffs, and legs with shins, feet and ankle cuffs.
 *
 * All geometry lives in the layer definition below; the per-frame animation
 * only poses the part transforms.
 */
@Environment(EnvType.CLIENT)
public class YetiModel extends class_5597<YetiEntity> {
	/**
	 * Float copy of pi keeps the stride phases and the swing curve in float arithmetic. Adding it
	 * to a cosine argument puts one limb exactly half a cycle out of phase with the other.
	 */
	private static final float PI = (float) Math.PI;

	/**
	 * Top of the part tree; every child is drawn through it, posed or not.
	 */
	private final class_630 root;
	private final class_630 body;
	private final class_630 head;
	private final class_630 jaw;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 rightForearm;
	private final class_630 leftForearm;
	private final class_630 rightLeg;
	private final class_630 leftLeg;
	/**
	 * The chain links hang two levels down, under each forearm's cuff; they are the only parts
	 * posed below the forearms.
	 */
	private final class_630 rightLink;
	private final class_630 leftLink;

	/**
	 * Nested parts are reached through their parents: jaw from head, forearms from arms, and each
	 * link from the cuff under its forearm. Every string must match one given to the layer
	 * definition below.
	 */
	public YetiModel(class_630 root) {
		this.root = root;
		this.body = root.method_32086("body");
		this.head = root.method_32086("head");
		this.jaw = head.method_32086("jaw");
		this.rightArm = root.method_32086("right_arm");
		this.leftArm = root.method_32086("left_arm");
		this.rightForearm = rightArm.method_32086("right_forearm");
		this.leftForearm = leftArm.method_32086("left_forearm");
		this.rightLeg = root.method_32086("right_leg");
		this.leftLeg = root.method_32086("left_leg");
		// The cuff is only passed through and not kept, since it is never posed; it follows the
		// forearm because it is the forearm's child.
		this.rightLink = rightForearm.method_32086("right_cuff").method_32086("right_link");
		this.leftLink = leftForearm.method_32086("left_cuff").method_32086("left_link");
	}

	/**
	 * Declares every cube once: texture offset, box origin and size in the part's own space, an
	 * optional inflation, and a pivot with optional rotation relative to the parent. Left-side
	 * parts reuse the right side's texture region mirrored, with the x pivot and z rotation
	 * negated.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 mesh = new class_5609();
		class_5610 root = mesh.method_32111();

		// --- body: upper torso with chest plate and side tufts ---
		class_5610 body = root.method_32117("body", class_5606.method_32108()
						.method_32101(0, 0)
						.method_32097(-10.0f, 0.0f, -6.0f, 20.0f, 14.0f, 12.0f),
				class_5603.method_32090(0.0f, -16.0f, 0.0f));
		// Chest band on the front of the torso
		body.method_32117("chest", class_5606.method_32108()
						.method_32101(0, 94)
						.method_32098(-8.0f, 1.0f, -7.3f, 16.0f, 6.0f, 2.0f, new class_5605(0.25f)),
				class_5603.field_27701);
		// Fur tufts on both sides of the torso
		body.method_32117("right_tuft", class_5606.method_32108()
						.method_32101(56, 50)
						.method_32098(-4.0f, -4.0f, -4.0f, 8.0f, 6.0f, 8.0f, new class_5605(0.3f)),
				class_5603.method_32091(-10.2f, 1.4f, 0.0f, 0.0f, 0.0f, 0.1f));
		// Same texture region as the right tuft, mirrored, at the opposite x pivot and with the
		// opposite tilt.
		body.method_32117("left_tuft", class_5606.method_32108()
						.method_32101(56, 50)
						.method_32096()
						.method_32098(-4.0f, -4.0f, -4.0f, 8.0f, 6.0f, 8.0f, new class_5605(0.3f)),
				class_5603.method_32091(10.2f, 1.4f, 0.0f, 0.0f, 0.0f, -0.1f));
		// Belly below the torso
		root.method_32117("belly", class_5606.method_32108().method_32101(0, 28).method_32097(-9.0f, 0.0f, -5.5f, 18.0f, 10.0f, 11.0f),
				class_5603.method_32090(0.0f, -4.0f, 0.0f));
		// Short neck
		root.method_32117("neck", class_5606.method_32108().method_32101(74, 92).method_32097(-4.5f, -4.0f, -3.0f, 9.0f, 6.0f, 8.0f),
				class_5603.method_32090(0.0f, -16.0f, 0.0f));

		// --- head: skull, brows, eyes, muzzle, jaw and horns ---
		class_5610 head = root.method_32117("head", class_5606.method_32108()
						.method_32101(64, 0)
						.method_32097(-5.0f, -9.0f, -5.0f, 10.0f, 10.0f, 10.0f),
				class_5603.method_32090(0.0f, -20.0f, 0.0f));
		// Slanted brows
		head.method_32117("right_brow", class_5606.method_32108()
						.method_32101(94, 20)
						.method_32098(-2.0f, -1.0f, -1.0f, 4.0f, 2.0f, 2.0f, new class_5605(-0.1f)),
				class_5603.method_32091(-2.3f, -7.7f, -5.0f, 0.0f, 0.0f, 0.15f));
		// Negative inflation of 0.1 per side renders the 4 by 2 by 2 brow as 3.8 by 1.8 by 1.8
		// while keeping the same texture mapping.
		head.method_32117("left_brow", class_5606.method_32108()
						.method_32101(94, 20)
						.method_32096()
						.method_32098(-2.0f, -1.0f, -1.0f, 4.0f, 2.0f, 2.0f, new class_5605(-0.1f)),
				class_5603.method_32091(2.3f, -7.7f, -5.0f, 0.0f, 0.0f, -0.15f));
		// Eyes
		head.method_32117("right_eye", class_5606.method_32108().method_32101(112, 28).method_32097(-3.2f, -7.0f, -5.45f, 2.0f, 2.0f, 1.0f),
				class_5603.field_27701);
		// The eye boxes at x -3.2 and 1.2 span -3.2..-1.2 and 1.2..3.2, symmetric about the
		// centre. Their z of -5.45 sits 0.45 ahead of the skull's front face at -5.
		head.method_32117("left_eye", class_5606.method_32108().method_32101(112, 28).method_32097(1.2f, -7.0f, -5.45f, 2.0f, 2.0f, 1.0f),
				class_5603.field_27701);
		// Muzzle with a row of upper teeth
		head.method_32117("muzzle", class_5606.method_32108()
						.method_32101(86, 36)
						.method_32097(-4.0f, -4.5f, -6.8f, 8.0f, 4.0f, 2.0f)
						.method_32101(120, 10).method_32097(-3.0f, -0.6f, -6.3f, 1.0f, 2.0f, 1.0f)
						.method_32101(120, 10).method_32097(-1.3f, -0.6f, -6.3f, 1.0f, 2.0f, 1.0f)
						.method_32101(120, 10).method_32097(0.3f, -0.6f, -6.3f, 1.0f, 2.0f, 1.0f)
						.method_32101(120, 10).method_32097(2.0f, -0.6f, -6.3f, 1.0f, 2.0f, 1.0f),
				class_5603.field_27701);
		// Lower jaw with a row of lower teeth
		class_5610 jaw = head.method_32117("jaw", class_5606.method_32108()
						.method_32101(64, 20)
						.method_32098(-4.0f, 0.0f, -6.5f, 8.0f, 3.0f, 5.0f, new class_5605(-0.1f))
						.method_32101(120, 10).method_32097(-2.1f, -2.0f, -6.1f, 1.0f, 2.0f, 1.0f)
						.method_32101(120, 10).method_32097(-0.5f, -2.0f, -6.1f, 1.0f, 2.0f, 1.0f)
						.method_32101(120, 10).method_32097(1.1f, -2.0f, -6.1f, 1.0f, 2.0f, 1.0f),
				class_5603.method_32090(0.0f, -1.0f, 0.0f));
		// Two tusks jutting up from the jaw
		jaw.method_32117("tusks", class_5606.method_32108()
						.method_32101(116, 10).method_32097(-3.6f, -3.0f, -0.5f, 1.0f, 3.0f, 1.0f)
						.method_32101(116, 10).method_32097(2.6f, -3.0f, -0.5f, 1.0f, 3.0f, 1.0f),
				class_5603.method_32091(0.0f, 0.0f, -5.7f, -0.4f, 0.0f, 0.0f));
		// Left horn: three segments curving outward and back
		class_5610 leftHorn = head.method_32117("left_horn", class_5606.method_32108().method_32101(58, 28)
						.method_32097(-2.0f, -5.0f, -2.0f, 4.0f, 5.0f, 4.0f),
				class_5603.method_32091(4.0f, -8.5f, 0.8f, 0.12f, 0.0f, 0.5f));
		// Each horn segment pivots 4.6 up its parent's 5-tall box, so consecutive segments overlap
		// by 0.4. Rotations compound down the chain, giving the left tip a total z tilt of 0.5 +
		// 0.28 + 0.2 = 0.98 radians.
		class_5610 leftMid = leftHorn.method_32117("left_horn_mid", class_5606.method_32108().method_32101(74, 28)
						.method_32097(-1.5f, -5.0f, -1.5f, 3.0f, 5.0f, 3.0f),
				class_5603.method_32091(0.0f, -4.6f, 0.0f, -0.3f, 0.0f, 0.28f));
		// The smallest segment, 2 by 4 by 2, tilted back a further -0.45 on x.
		leftMid.method_32117("left_horn_tip", class_5606.method_32108().method_32101(86, 28)
						.method_32097(-1.0f, -4.0f, -1.0f, 2.0f, 4.0f, 2.0f),
				class_5603.method_32091(0.0f, -4.6f, 0.0f, -0.45f, 0.0f, 0.2f));
		// Right horn: broken off at a stump
		class_5610 rightHorn = head.method_32117("right_horn", class_5606.method_32108().method_32101(58, 28).method_32096()
						.method_32097(-2.0f, -5.0f, -2.0f, 4.0f, 5.0f, 4.0f),
				class_5603.method_32091(-4.0f, -8.5f, 0.8f, 0.12f, 0.0f, -0.5f));
		// The right horn ends in one 3-tall stump instead of two more segments. Its z rotations
		// are negated to mirror the left horn's outward curve.
		rightHorn.method_32117("right_horn_stump", class_5606.method_32108().method_32101(94, 28)
						.method_32097(-1.5f, -3.0f, -1.5f, 3.0f, 3.0f, 3.0f),
				class_5603.method_32091(0.0f, -4.6f, 0.0f, -0.3f, 0.0f, -0.28f));

		// --- arms: upper arm with a forearm hinged below the elbow ---
		class_5610 rightArm = root.method_32117("right_arm", class_5606.method_32108().method_32101(0, 50)
						.method_32097(-3.5f, -1.0f, -3.5f, 7.0f, 12.0f, 7.0f),
				class_5603.method_32090(-12.5f, -14.0f, 0.0f));
		// The forearm pivots 10 down the upper arm, whose box runs from -1 to 11, so the two
		// overlap by a unit at the elbow.
		class_5610 rightForearm = rightArm.method_32117("right_forearm", class_5606.method_32108().method_32101(28, 50)
						.method_32098(-3.5f, 0.0f, -3.5f, 7.0f, 12.0f, 7.0f, new class_5605(0.25f)),
				class_5603.method_32090(0.0f, 10.0f, 0.0f));
		// Claws below the forearm
		rightForearm.method_32117("right_claws", class_5606.method_32108()
						.method_32101(112, 32).method_32097(-2.9f, 0.0f, -0.5f, 1.0f, 4.0f, 1.0f)
						.method_32101(112, 32).method_32097(-0.5f, 0.0f, -0.5f, 1.0f, 4.0f, 1.0f)
						.method_32101(112, 32).method_32097(1.9f, 0.0f, -0.5f, 1.0f, 4.0f, 1.0f),
				class_5603.method_32091(0.0f, 11.5f, -2.0f, -0.35f, 0.0f, 0.0f));
		// Cuff around the forearm with a dangling chain link
		class_5610 rightCuff = rightForearm.method_32117("right_cuff", class_5606.method_32108()
						.method_32101(96, 50)
						.method_32098(-3.5f, 3.0f, -3.5f, 7.0f, 3.0f, 7.0f, new class_5605(0.9f)),
				class_5603.field_27701);
		// The link's box starts at y 0 and hangs 3 units down, so it swings about its top edge
		// when setupAnim changes its x rotation.
		rightCuff.method_32117("right_link", class_5606.method_32108().method_32101(106, 28)
						.method_32097(-1.0f, 0.0f, -0.5f, 2.0f, 3.0f, 1.0f),
				class_5603.method_32091(0.0f, 6.6f, 4.1f, 0.2f, 0.0f, 0.0f));

		// Arms hang from the root, not the body, so the body's lean and attack twist do not carry
		// them. A pivot x of ±12.5 places them just outside the torso, which spans -10 to 10.
		class_5610 leftArm = root.method_32117("left_arm", class_5606.method_32108().method_32101(0, 50).method_32096()
						.method_32097(-3.5f, -1.0f, -3.5f, 7.0f, 12.0f, 7.0f),
				class_5603.method_32090(12.5f, -14.0f, 0.0f));
		// Mirrored copy of the right forearm, with the same 0.25 inflation and elbow pivot.
		class_5610 leftForearm = leftArm.method_32117("left_forearm", class_5606.method_32108().method_32101(28, 50).method_32096()
						.method_32098(-3.5f, 0.0f, -3.5f, 7.0f, 12.0f, 7.0f, new class_5605(0.25f)),
				class_5603.method_32090(0.0f, 10.0f, 0.0f));
		// Mirroring is set before each claw box, as for the other left-side boxes.
		leftForearm.method_32117("left_claws", class_5606.method_32108()
						.method_32101(112, 32).method_32096().method_32097(-2.9f, 0.0f, -0.5f, 1.0f, 4.0f, 1.0f)
						.method_32101(112, 32).method_32096().method_32097(-0.5f, 0.0f, -0.5f, 1.0f, 4.0f, 1.0f)
						.method_32101(112, 32).method_32096().method_32097(1.9f, 0.0f, -0.5f, 1.0f, 4.0f, 1.0f),
				class_5603.method_32091(0.0f, 11.5f, -2.0f, -0.35f, 0.0f, 0.0f));
		// Inflation 0.9 grows the 7-wide cuff to 8.8, wider than the forearm's 7.5 after its own
		// 0.25, so the band shows around it.
		class_5610 leftCuff = leftForearm.method_32117("left_cuff", class_5606.method_32108()
						.method_32101(96, 50).method_32096()
						.method_32098(-3.5f, 3.0f, -3.5f, 7.0f, 3.0f, 7.0f, new class_5605(0.9f)),
				class_5603.field_27701);
		// The link is not mirrored and shares the right link's rest pose; setupAnim swings the two
		// links in opposite directions.
		leftCuff.method_32117("left_link", class_5606.method_32108().method_32101(106, 28)
						.method_32097(-1.0f, 0.0f, -0.5f, 2.0f, 3.0f, 1.0f),
				class_5603.method_32091(0.0f, 6.6f, 4.1f, 0.2f, 0.0f, 0.0f));

		// --- legs: thighs, shins and wide feet ---
		class_5610 rightLeg = root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 72)
						.method_32097(-4.5f, 0.0f, -4.5f, 9.0f, 11.0f, 9.0f),
				class_5603.method_32090(-4.6f, 4.0f, 0.3f));
		// The shin pivots 9 down the 11-tall thigh, leaving a 2-unit overlap at the knee.
		class_5610 rightShin = rightLeg.method_32117("right_shin", class_5606.method_32108().method_32101(36, 72)
						.method_32098(-4.5f, 0.0f, -4.5f, 9.0f, 9.0f, 9.0f, new class_5605(0.2f)),
				class_5603.method_32090(0.0f, 9.0f, 0.0f));
		// Wide foot sticking forward off the shin
		rightShin.method_32117("right_foot", class_5606.method_32108().method_32101(72, 72)
						.method_32097(-5.0f, -2.0f, -6.5f, 10.0f, 4.0f, 11.0f),
				class_5603.method_32090(0.0f, 9.0f, 0.0f));
		// Band around the lower shin, inflated so it reads thicker than the shin
		rightShin.method_32117("right_ankle_cuff", class_5606.method_32108()
						.method_32101(38, 92)
						.method_32098(-4.5f, 6.0f, -4.5f, 9.0f, 3.0f, 9.0f, new class_5605(0.8f)),
				class_5603.field_27701);

		// Legs are root children too, at x ±4.6, so the 9-wide thighs span -9.1..-0.1 and
		// 0.1..9.1, just missing each other at the centre line.
		class_5610 leftLeg = root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 72).method_32096()
						.method_32097(-4.5f, 0.0f, -4.5f, 9.0f, 11.0f, 9.0f),
				class_5603.method_32090(4.6f, 4.0f, 0.3f));
		// Mirrored shin, with the same pivot and 0.2 inflation as the right one.
		class_5610 leftShin = leftLeg.method_32117("left_shin", class_5606.method_32108().method_32101(36, 72).method_32096()
						.method_32098(-4.5f, 0.0f, -4.5f, 9.0f, 9.0f, 9.0f, new class_5605(0.2f)),
				class_5603.method_32090(0.0f, 9.0f, 0.0f));
		// The foot's pivot sits at the bottom of the 9-tall shin, and its box spans y -2 to 2, so
		// it straddles the shin's end. Its z runs -6.5 to 4.5, reaching further toward the face
		// side.
		leftShin.method_32117("left_foot", class_5606.method_32108().method_32101(72, 72).method_32096()
						.method_32097(-5.0f, -2.0f, -6.5f, 10.0f, 4.0f, 11.0f),
				class_5603.method_32090(0.0f, 9.0f, 0.0f));
		// The 9-wide band with 0.8 per side renders 10.6 wide, over the shin's 9.4.
		leftShin.method_32117("left_ankle_cuff", class_5606.method_32108()
						.method_32101(38, 92).method_32096()
						.method_32098(-4.5f, 6.0f, -4.5f, 9.0f, 3.0f, 9.0f, new class_5605(0.8f)),
				class_5603.field_27701);

		// All texture offsets above are laid out for this 128 by 128 sheet.
		return class_5607.method_32110(mesh, 128, 128);
	}

	/**
	 * Every value that a later step changes with += or -= (arm roll, jaw, head pitch) is first
	 * assigned outright. Without that, offsets would accumulate from frame to frame.
	 */
	@Override
	public void method_2819(YetiEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Subtracting the entity's whole age counter from the interpolated age leaves the fraction
		// of a tick between updates. The progress getters then use it to blend between ticks.
		float partialTick = ageInTicks - entity.field_6012;
		// Used as a blend weight below: at 0 it has no effect, and at 1 it fully replaces arm
		// pitch.
		float roar = entity.getRoarProgress(partialTick);

		// Head follows the look target; roaring lifts the head and opens the jaw.
		final float rad = 0.017453292f;
		// Degrees to radians, damped while roaring. A 30 degree look at roar 1 gives 30 × 0.01745
		// × 0.4 ≈ 0.21 radians instead of 0.52.
		head.field_3675 = netHeadYaw * rad * (1.0f - roar * 0.6f);
		// At full roar the look pitch drops out entirely and the head sits at -0.55 radians.
		head.field_3654 = headPitch * rad * (1.0f - roar) - roar * 0.55f;
		// The jaw rests 0.18 open and reaches 0.73 at full roar.
		jaw.field_3654 = 0.18f + roar * 0.55f;

		// Forward lean with a slow breathing bob
		body.field_3654 = 0.10f + class_3532.method_15374(ageInTicks * 0.06f) * 0.02f - roar * 0.08f;
		// Reset every frame because attack styles 1 and 2 assign a body twist. Without the reset,
		// the twist would remain after the swing ends.
		body.field_3675 = 0.0f;

		// Heavy, slow stride
		rightLeg.field_3654 = class_3532.method_15362(limbSwing * 0.45f) * 0.85f * limbSwingAmount;
		// One full step covers about 2π/0.45 ≈ 14 units of limb swing. When the walk amount is 0,
		// both legs stay straight.
		leftLeg.field_3654 = class_3532.method_15362(limbSwing * 0.45f + PI) * 0.85f * limbSwingAmount;

		// Arms swing opposite to the legs with a slight idle sway
		float armSway = class_3532.method_15374(ageInTicks * 0.06f) * 0.03f;
		// Each arm takes the phase of the opposite leg, at amplitude 0.6 instead of 0.85. The sway
		// shares the breathing frequency of 0.06.
		rightArm.field_3654 = class_3532.method_15362(limbSwing * 0.45f + PI) * 0.6f * limbSwingAmount + armSway;
		leftArm.field_3654 = class_3532.method_15362(limbSwing * 0.45f) * 0.6f * limbSwingAmount + armSway;
		// A small outward splay, assigned outright because the attack, roar and cast steps add to
		// it.
		rightArm.field_3674 = 0.03f;
		leftArm.field_3674 = -0.03f;
		// Elbows bend further with walking speed: -0.18 when idle, -0.28 at a walk amount of 1.
		rightForearm.field_3654 = -0.18f - limbSwingAmount * 0.1f;
		leftForearm.field_3654 = -0.18f - limbSwingAmount * 0.1f;

		// Attack swing: styles 1 and 2 are one-armed swipes (right, left),
		// anything else is a two-handed smash
		if (field_3447 > 0.0f) {
			// sin(p·π) rises from 0 to 1 at mid swing and back to 0. At p = 0.5, style 1 lowers
			// right arm pitch by 1.1 and adds 1.0 to its roll.
			float swing = class_3532.method_15374(field_3447 * PI);
			// Any style other than 1 or 2, including 0, falls through to the two-handed smash.
			switch (entity.getAttackStyle()) {
				case 1 -> {
					rightArm.field_3654 -= swing * 1.1f;
					rightArm.field_3674 += swing * 1.0f;
					// Body yaw is assigned, not added, so it holds only while the swing runs.
					body.field_3675 = -swing * 0.2f;
					jaw.field_3654 += swing * 0.3f;
				}
				case 2 -> {
					leftArm.field_3654 -= swing * 1.1f;
					leftArm.field_3674 -= swing * 1.0f;
					body.field_3675 = swing * 0.2f;
					jaw.field_3654 += swing * 0.3f;
				}
				default -> {
					// Both arms rise together by up to 1.9 radians, more than either one-armed
					// swipe.
					rightArm.field_3654 -= swing * 1.9f;
					leftArm.field_3654 -= swing * 1.9f;
					jaw.field_3654 += swing * 0.2f;
				}
			}
		}

		// Roaring raises both arms overhead and spreads them apart
		rightArm.field_3654 = class_3532.method_16439(roar, rightArm.field_3654, -2.4f);
		// Blends from whatever walk and attack left toward -2.4. At roar 0.5, an arm at 0 ends at
		// -1.2; at roar 1, neither walking nor attacks show in pitch.
		leftArm.field_3654 = class_3532.method_16439(roar, leftArm.field_3654, -2.4f);
		// Roll is added, not blended, so the spread sits on top of the splay and any swipe roll.
		rightArm.field_3674 += roar * 0.4f;
		leftArm.field_3674 -= roar * 0.4f;

		// Casting lifts the arms straight up with a trembling motion
		float cast = entity.getCastProgress(partialTick);
		// At 0 every step below would leave the pose unchanged, so the block is skipped.
		if (cast > 0) {
			// A fast tremble at frequency 1.6, against 0.06 for breathing, with amplitude growing
			// with cast to 0.07 at cast 1.
			float whirl = class_3532.method_15374(ageInTicks * 1.6f) * 0.07f * cast;
			// Runs after the roar blend, so casting takes over from roaring. The whirl is added on
			// the right and subtracted on the left, so the arms tremble opposite ways.
			rightArm.field_3654 = class_3532.method_16439(cast, rightArm.field_3654, -2.95f + whirl);
			leftArm.field_3654 = class_3532.method_16439(cast, leftArm.field_3654, -2.95f - whirl);
			// Both rolls shift by the same whirl in the same direction, while the 0.22 terms
			// spread the arms apart.
			rightArm.field_3674 += cast * (0.22f + whirl);
			leftArm.field_3674 -= cast * (0.22f - whirl);
			// At cast 1 both forearms settle at -0.25, replacing the walk-dependent bend.
			rightForearm.field_3654 = class_3532.method_16439(cast, rightForearm.field_3654, -0.25f);
			leftForearm.field_3654 = class_3532.method_16439(cast, leftForearm.field_3654, -0.25f);
			// Skyward gaze with the jaw open while casting
			head.field_3654 -= cast * 0.35f;
			jaw.field_3654 += cast * 0.4f;
			body.field_3654 -= cast * 0.12f;
		}

		// Cuff links swing with the stride and dangle gently over time
		float linkStretch = class_3532.method_15362(limbSwing * 0.45f) * 0.35f * limbSwingAmount;
		// The stride term enters with opposite signs on the two links, and the 1.7 phase offset
		// keeps their idle dangle out of step. The 0.2 base matches the rest rotation in the layer
		// definition.
		rightLink.field_3654 = 0.2f - linkStretch + class_3532.method_15374(ageInTicks * 0.14f) * 0.08f;
		leftLink.field_3654 = 0.2f + linkStretch + class_3532.method_15374(ageInTicks * 0.14f + 1.7f) * 0.08f;
	}

	/**
	 * Returns the root given to the constructor, from which the whole tree is drawn.
	 */
	@Override
	public class_630 method_32008() {
		return root;
	}
}
