/*
 * A Realm-stored treatment record for one animal that is waiting to be applied. It is built either
 * from an Animal snapshot or by copying another pending record. Several lot-level values are kept
 * locally, and their getters fall back to the linked Lot when the local value is missing. Cost and
 * withdrawal figures are computed on demand from the linked Regimen's treatment days, using the
 * animal's rounded weight for dosages. getWithdrawalDate combines the longest product withdrawal
 * with the lot's clear date and returns whichever date is later.
 */
package com.elretro.management.data.model;

import android.text.TextUtils;

import com.elretro.management.data.model.staticdata.ImplantStatusCode;
import com.elretro.management.data.model.staticdata.Origin;
import com.elretro.management.utils.DateUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class PendingRegimen extends RealmObject {
	/**
	 * Realm primary key; the copy constructor carries it over, so a copy has the same identity as
	 * its source.
	 */
	@PrimaryKey
	private String id;
	private String clientGeneratedId;
	private String lotId;
	private String penId;
	private String specialPenId;
	private String fromPenId;
	private String toPenId;
	private String diagnosisId;
	private String regimenId;
	private String sexId;
	private String implantStatusCodeId;
	private String eid;
	private String tag;
	private String altTag;
	private String originId;
	private String description;
	/**
	 * Rounded to a whole number before dosing in addInventoryCosts; when it is null, dosages are
	 * computed for a weight of 0.
	 */
	private Double weight;
	private Double temperature;
	private Double lungScore;
	private String severity;
	private String comments;
	private String load;
	/**
	 * The animal's own clear date, read only by getDaysToClear; getWithdrawalDate uses the lot's
	 * clear date instead.
	 */
	private String clearDate;
	private Integer pulls;
	private String shipDate;
	private String inDate;
	private String buyer;
	private String owner;
	/**
	 * Gson maps the JSON key "class" here, since class is a reserved word in Java and cannot be a
	 * field name.
	 */
	@SerializedName("class")
	private String clazz;
	private String risk;
	/**
	 * ISO local date (yyyy-MM-dd) parsed by getWithdrawalDaysFromDate; null is treated as today.
	 */
	private String date;
	/**
	 * An amount already accrued, added to the stored current value in getTotal.
	 */
	private Double toDate;
	private String ration;
	private Integer daysOnRation;
	private Double consHd;
	private Double adg;
	private Double today;
	/**
	 * Stored value read by getTotal; getCurrent does not return it and recomputes the cost from
	 * the regimen instead.
	 */
	private Double current;
	private Double total;
	private Double weightGained;

	@Expose(deserialize = false , serialize = false)
	private boolean isNew;

	@Expose(deserialize = false , serialize = false)
	private boolean isUpdated;

	@Expose(deserialize = false , serialize = false)
	private boolean isDeleted;

	/**
	 * Fallback source for ship date, in date, consHd, adg, ration, days on ration and owner when
	 * the local value is missing.
	 */
	private Lot lot;
	private Pen pen;
	private Pen specialPen;
	private Pen fromPen;
	private Pen toPen;
	private Diagnosis diagnosis;
	private Regimen regimen;
	private SexCode sexCode;
	private ImplantStatusCode implantStatusCode;
	private Origin origin;

	public PendingRegimen() {
	}

	/**
	 * Copies identity, pen, lot and sex data from the animal and snapshots lot-level values.
	 * Regimen, diagnosis, toPen, date, temperature and comments are left unset for the caller to
	 * fill in.
	 */
	public PendingRegimen(Animal animal) {
		tag = animal.getTag();
		sexId = animal.getSexId();
		weight = animal.getWeight();
		altTag = animal.getAltTag();
		eid = animal.getEid();
		penId = animal.getPenId();
		specialPenId = animal.getSpecialPenId();
		lotId = animal.getLotId();
		description = animal.getDescription();
		originId = animal.getOriginId();
		weight = animal.getWeight();
		severity = animal.getSeverity();
		load = animal.getLoad();
		clearDate = animal.getClearDate();
		pulls = animal.getPulls();
		buyer = animal.getBuyer();
		clazz = animal.getClazz();
		toDate = animal.getToDate();
		risk = animal.getRisk();
		pen = animal.getPen();
		lot = animal.getLot();
		specialPen = animal.getSpecialPen();
		sexCode = animal.getSexCode();
		origin = animal.getOrigin();

		// With no lot, the snapshot values stay null, and the fallback getters also return null
		// because lot is null.
		if(animal.getLot() != null){
			inDate = animal.getLot().getInDate();
			shipDate = animal.getLot().getShipDate();
			owner = animal.getLot().getOwner();
			adg = animal.getLot().getAdg();
			consHd = animal.getLot().getConsHd();
			ration = animal.getLot().getRation();
			daysOnRation = animal.getLot().getDaysOnRation();
		}else{
			inDate = null;
			shipDate = null;
			owner = null;
			adg = null;
			consHd = null;
			ration = null;
			daysOnRation = null;
		}
		//the from pen is the special pen when the animal has one, otherwise its regular pen
		if(!TextUtils.isEmpty(specialPenId) && specialPen != null){
			fromPenId = animal.getSpecialPenId();
			fromPen = animal.getSpecialPen();
		}else {
			fromPenId = animal.getPenId();
			fromPen = animal.getPen();
		}

	}

	/**
	 * Copies every field, including id and the change flags; clientGeneratedId and today are not
	 * copied and stay null. Lot-level values are read through the fallback getters, so lot values
	 * are stored directly in the copy. current and total are read through their computing getters
	 * rather than as stored fields.
	 */
	public PendingRegimen(PendingRegimen pendingRegimen) {
		id = pendingRegimen.getId();
		lotId = pendingRegimen.getLotId();
		penId = pendingRegimen.getPenId();
		specialPenId = pendingRegimen.getSpecialPenId();
		fromPenId = pendingRegimen.getFromPenId();
		toPenId = pendingRegimen.getToPenId();
		diagnosisId = pendingRegimen.getDiagnosisId();
		regimenId = pendingRegimen.getRegimenId();
		sexId = pendingRegimen.getSexId();
		implantStatusCodeId = pendingRegimen.getImplantStatusCodeId();
		eid = pendingRegimen.getEid();
		tag = pendingRegimen.getTag();
		altTag = pendingRegimen.getAltTag();
		originId = pendingRegimen.getOriginId();
		description = pendingRegimen.getDescription();
		weight = pendingRegimen.getWeight();
		temperature = pendingRegimen.getTemperature();
		lungScore = pendingRegimen.getLungScore();
		severity = pendingRegimen.getSeverity();
		comments = pendingRegimen.getComments();
		load = pendingRegimen.getLoad();
		shipDate = pendingRegimen.getShipDate();
		inDate = pendingRegimen.getInDate();
		clearDate = pendingRegimen.getClearDate();
		pulls = pendingRegimen.getPulls();
		buyer = pendingRegimen.getBuyer();
		clazz = pendingRegimen.getClazz();
		owner = pendingRegimen.getOwner();
		current = pendingRegimen.getCurrent();
		total = pendingRegimen.getTotal();
		toDate = pendingRegimen.getToDate();
		adg = pendingRegimen.getAdg();
		consHd = pendingRegimen.getConsHd();
		ration = pendingRegimen.getRation();
		daysOnRation = pendingRegimen.getDaysOnRation();
		weightGained = pendingRegimen.getWeightGained();
		risk = pendingRegimen.getRisk();
		date = pendingRegimen.getDate();
		isNew = pendingRegimen.isNew();
		isUpdated = pendingRegimen.isUpdated();
		isDeleted = pendingRegimen.isDeleted();
		lot = pendingRegimen.getLot();
		pen = pendingRegimen.getPen();
		specialPen = pendingRegimen.getSpecialPen();
		fromPen = pendingRegimen.getFromPen();
		toPen = pendingRegimen.getToPen();
		diagnosis = pendingRegimen.getDiagnosis();
		regimen = pendingRegimen.getRegimen();
		sexCode = pendingRegimen.getSexCode();
		implantStatusCode = pendingRegimen.getImplantStatusCode();
		origin = pendingRegimen.getOrigin();

		//a copied from pen is kept; without one the special pen becomes the from pen, otherwise the regular pen is used
		if(!TextUtils.isEmpty(specialPenId) && specialPen != null && fromPen == null){
			fromPenId = pendingRegimen.getSpecialPenId();
			fromPen = pendingRegimen.getSpecialPen();
		}else if (fromPen == null) {
			fromPenId = pendingRegimen.getPenId();
			fromPen = pendingRegimen.getPen();
		}
	}

	public String getId() {
		return id;
	}

	public String getClientGeneratedId() {
		return clientGeneratedId;
	}

	public String getLotId() {
		return lotId;
	}

	public String getPenId() {
		return penId;
	}

	public String getSpecialPenId() {
		return specialPenId;
	}

	public String getFromPenId() {
		return fromPenId;
	}

	public String getToPenId() {
		return toPenId;
	}

	public String getDiagnosisId() {
		return diagnosisId;
	}

	public String getRegimenId() {
		return regimenId;
	}

	public String getSexId() {
		return sexId;
	}

	public String getImplantStatusCodeId() {
		return implantStatusCodeId;
	}

	public String getEid() {
		return eid;
	}

	public String getTag() {
		return tag;
	}

	public String getAltTag() {
		return altTag;
	}

	public String getOriginId() {
		return originId;
	}

	public String getDescription() {
		return description;
	}

	public Double getWeight() {
		return weight;
	}

	public Double getTemperature() {
		return temperature;
	}

	public Double getLungScore() {
		return lungScore;
	}

	public String getSeverity() {
		return severity;
	}

	public String getComments() {
		return comments;
	}

	public String getLoad() {
		return load;
	}

	public String getClearDate() {
		return clearDate;
	}

	public Integer getPulls() {
		return pulls;
	}

	public String getBuyer() {
		return buyer;
	}

	public String getClazz() {
		return clazz;
	}

	public Double getToday() {
		return today;
	}

	public Double getToDate() {
		return toDate;
	}

	public String getRisk() {
		return risk;
	}

	public Double getWeightGained() {
		return weightGained;
	}

	public String getDate() {
		return date;
	}

	public boolean isNew() {
		return isNew;
	}

	public boolean isUpdated() {
		return isUpdated;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public Lot getLot() {
		return lot;
	}

	public Pen getPen() {
		return pen;
	}

	public Pen getSpecialPen() {
		return specialPen;
	}

	public Pen getFromPen() {
		return fromPen;
	}

	public Pen getToPen() {
		return toPen;
	}

	public Diagnosis getDiagnosis() {
		return diagnosis;
	}

	public Regimen getRegimen() {
		return regimen;
	}

	public SexCode getSexCode() {
		return sexCode;
	}

	public ImplantStatusCode getImplantStatusCode() {
		return implantStatusCode;
	}

	public Origin getOrigin() {
		return origin;
	}

	public String getShipDate() {
		//if pending regimen itself doesn't have ship date, it return lots shipdate
		return !TextUtils.isEmpty(shipDate) ? shipDate : (lot == null || lot.getShipDate() == null) ? null : lot.getShipDate();
	}

	public String getInDate() {
		//if pending regimen itself doesn't have indate, it return lots indate
		return !TextUtils.isEmpty(inDate) ? inDate : (lot == null || lot.getInDate() == null) ? null : lot.getInDate();
	}

	public Double getConsHd() {
		//if pending regimen itself doesn't have consHd, it return lots consHd
		return consHd != null ? consHd : (lot == null || lot.getConsHd() == null) ? null : lot.getConsHd();
	}

	public Double getAdg() {
		//if pending regimen itself doesn't have adg, it return lots adg
		return adg != null ? adg : (lot == null || lot.getAdg() == null) ? null : lot.getAdg();
	}

	/**
	 * An empty local ration counts as missing, in the same way as ship date and in date.
	 */
	public String getRation() {
		return !TextUtils.isEmpty(ration) ? ration : (lot == null || lot.getRation() == null) ? null : lot.getRation();
	}

	/**
	 * Only null falls back to the lot, so a stored 0 is returned as is.
	 */
	public Integer getDaysOnRation() {
		return daysOnRation != null ? daysOnRation : (lot == null || lot.getDaysOnRation() == null) ? null : lot.getDaysOnRation();
	}

	/**
	 * Only null falls back here, so an empty owner string is returned as is, unlike ration or ship
	 * date.
	 */
	public String getOwner() {
		return owner != null ? owner : (lot == null || lot.getOwner() == null) ? null : lot.getOwner();
	}

	/**
	 * Math.round rounds halves up; for example, 512.5 gives 513 and 512.4 gives 512.
	 */
	public Integer getRoundedWeight() {
		if (weight == null) {
			return null;
		} else {
			return (int) Math.round(weight);
		}
	}

	/**
	 * Uses the fallback getter, so a lot ship date counts when the record has none. The sign and
	 * unit of the result come from DateUtil.getDaysBetweenNowAndDate.
	 */
	public Integer getDaysToShip() {
		return TextUtils.isEmpty(getShipDate()) ? null : DateUtil.getDaysBetweenNowAndDate(getShipDate());
	}

	/**
	 * Reads only the local clearDate, with no lot fallback; an empty or null value gives null.
	 */
	public Integer getDaysToClear() {
		return TextUtils.isEmpty(clearDate) ? null : DateUtil.getDaysBetweenNowAndDate(clearDate);
	}

	/**
	 * No empty check is done here; the string is passed straight to DateUtil.
	 */
	public Integer getDaysForWithdrawal(String withdrawalDate) {
		return DateUtil.getDaysBetweenNowAndDate(withdrawalDate);
	}

	/**
	 * Negates DateUtil's result, so an in date it reports as -30 days gives 30 days on feed. The
	 * lot's in date is used when the record has none.
	 */
	public Integer getDaysOnFeed() {
		return TextUtils.isEmpty(getInDate()) ? null : DateUtil.getDaysBetweenNowAndDate(getInDate()) * -1;
	}

	/**
	 * Uses the first treatment day numbered 1 that has at least one administer. A day 1 with an
	 * empty list is skipped, and the search continues. Returns null when there is no regimen or no
	 * such day; otherwise it returns the sum from addInventoryCosts, which can be 0.0.
	 */
	public Double getCurrent() {
		Double current_cost = null;
		if (this.regimen != null
				&& this.regimen.getTreatmentDays() != null
				&& this.regimen.getTreatmentDays().size() != 0) {
			for (TreatmentDay treatmentDay : this.regimen.getTreatmentDays()) {
				if (1 == treatmentDay.getDay()) {
					if (treatmentDay.getTreatmentDayAdministers() != null
							&& treatmentDay.getTreatmentDayAdministers().size() > 0) {
						current_cost = addInventoryCosts(treatmentDay.getTreatmentDayAdministers());
						break;
					}
				}
			}
		}
		return current_cost;
	}


	/**
	 * Adds the stored current field, not getCurrent(), to toDate. For example, current 12.5 and
	 * toDate 30.0 give 42.5. Either value alone is returned when the other is null, both null give
	 * null, and the stored total field is not read.
	 */
	public Double getTotal() {
		if (toDate != null) {
			if (current == null) {
				return toDate;
			} else {
				return current + toDate;
			}
		} else {
			return current != null ? current : null;
		}
	}

	/**
	 * Takes the largest inventory withdrawal plus one across every administer on every treatment
	 * day. For example, withdrawals of 3 and 7 give 8. Returns -1 when there is no regimen, no
	 * treatment days or no withdrawal values.
	 */
	public int getWithdrawalDays() {
		int withdrawal_days = -1;
		if (this.regimen == null
				|| this.regimen.getTreatmentDays() == null
				|| this.regimen.getTreatmentDays().size() <= 0) {
			return withdrawal_days;
		} else {
			for (TreatmentDay treatmentDay : this.regimen.getTreatmentDays()) {
				for (TreatmentDayAdminister treatmentDayAdminister : treatmentDay.getTreatmentDayAdministers()) {
					if (treatmentDayAdminister.getInventory() != null
							&& treatmentDayAdminister.getInventory().getWithdrawal() != null) {

						withdrawal_days = Math.max(treatmentDayAdminister.getInventory().getWithdrawal() + 1, withdrawal_days);
					}
				}
			}
			return withdrawal_days;
		}
	}

	/**
	 * Same maximum as getWithdrawalDays, minus the days elapsed since the record's date. For
	 * example, a date 5 days ago with a largest withdrawal of 7 gives 8 - 5 = 3. With no regimen
	 * it gives -1 minus the elapsed days. A date that is not ISO formatted makes LocalDate.parse
	 * throw DateTimeParseException.
	 */
	public int getWithdrawalDaysFromDate() {
		int withdrawal_days = -1;

		LocalDate nowDate = LocalDate.now();
		LocalDate date;
		if (this.date == null) {
			date = LocalDate.now();
		} else {
			date = LocalDate.parse(this.date);
		}
		// Positive when the record's date is in the past, zero when the date is null or today.
		int daysBetween = (int) ChronoUnit.DAYS.between(date, nowDate);

		if (this.regimen == null
				|| this.regimen.getTreatmentDays() == null
				|| this.regimen.getTreatmentDays().size() <= 0) {
			return withdrawal_days - daysBetween;
		} else {
			for (TreatmentDay treatmentDay : this.regimen.getTreatmentDays()) {
				for (TreatmentDayAdminister treatmentDayAdminister : treatmentDay.getTreatmentDayAdministers()) {
					if (treatmentDayAdminister.getInventory() != null
							&& treatmentDayAdminister.getInventory().getWithdrawal() != null) {

						withdrawal_days = Math.max(treatmentDayAdminister.getInventory().getWithdrawal() + 1, withdrawal_days);
					}
				}
			}
			return withdrawal_days - daysBetween;
		}
	}

	/**
	 * A treatment clear date exists only when withdrawal days are above zero; the -1 no-withdrawal
	 * result is ignored. The lot's clear date must be ISO formatted. For example, withdrawal days
	 * 8 give today plus 8; if the lot clears later than that, the lot date wins. Equal dates
	 * return the treatment date, and both missing return null.
	 */
	public String getWithdrawalDate() {
		int withdrawalDays = getWithdrawalDays();
		LocalDate lotClearDate = null;
		LocalDate treatmentClearDate = null;
		if (lot != null && lot.getClearDate() != null) {
			lotClearDate = LocalDate.parse(lot.getClearDate(), DateTimeFormatter.ISO_LOCAL_DATE);
		}

		if (withdrawalDays > 0) {
			treatmentClearDate = LocalDate.now().plusDays(withdrawalDays);
		}

		if (treatmentClearDate == null && lotClearDate == null) {
			return null;
		} else {
			return treatmentClearDate == null ? lotClearDate.format(DateTimeFormatter.ISO_LOCAL_DATE) :
					lotClearDate == null ? treatmentClearDate.format(DateTimeFormatter.ISO_LOCAL_DATE) :
							lotClearDate.isAfter(treatmentClearDate) ? lotClearDate.format(DateTimeFormatter.ISO_LOCAL_DATE) :
									treatmentClearDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
		}
	}

	/**
	 * Sums dosage times sales price for each administer whose inventory has a price. For example,
	 * dosages of 2.5 at 4.0 and 1.0 at 6.0 give 16.0. Unpriced administers add nothing, so an
	 * all-unpriced list gives 0.0, not null. The dosage is computed for the rounded weight, or 0
	 * when the weight is unknown.
	 */
	private Double addInventoryCosts(RealmList<TreatmentDayAdminister> treatmentDayAdministers) {
		double current_cost = 0;
		for (TreatmentDayAdminister treatmentDayAdminister : treatmentDayAdministers) {
			if ((treatmentDayAdminister.getInventory() != null) && (treatmentDayAdminister.getInventory().getSalesPrice() != null)) {
				int weight = 0;
				if (getRoundedWeight() != null) {
					weight = getRoundedWeight();
				}
				current_cost += (treatmentDayAdminister.getDosage(weight) * treatmentDayAdminister.getInventory().getSalesPrice());
			}
		}
		return current_cost;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setClientGeneratedId(String clientGeneratedId) {
		this.clientGeneratedId = clientGeneratedId;
	}

	public void setLotId(String lotId) {
		this.lotId = lotId;
	}

	public void setPenId(String penId) {
		this.penId = penId;
	}

	public void setSpecialPenId(String specialPenId) {
		this.specialPenId = specialPenId;
	}

	public void setFromPenId(String fromPenId) {
		this.fromPenId = fromPenId;
	}

	public void setToPenId(String toPenId) {
		this.toPenId = toPenId;
	}

	public void setDiagnosisId(String diagnosisId) {
		this.diagnosisId = diagnosisId;
	}

	public void setRegimenId(String regimenId) {
		this.regimenId = regimenId;
	}

	public void setSexId(String sexId) {
		this.sexId = sexId;
	}

	public void setImplantStatusCodeId(String implantStatusCodeId) {
		this.implantStatusCodeId = implantStatusCodeId;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setAltTag(String altTag) {
		this.altTag = altTag;
	}

	public void setOriginId(String originId) {
		this.originId = originId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public void setTemperature(Double temperature) {
		this.temperature = temperature;
	}

	public void setLungScore(Double lungScore) {
		this.lungScore = lungScore;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setLoad(String load) {
		this.load = load;
	}

	/**
	 * Affects getDaysToClear only; getWithdrawalDate reads the lot's clear date.
	 */
	public void setClearDate(String clearDate) {
		this.clearDate = clearDate;
	}

	public void setPulls(Integer pulls) {
		this.pulls = pulls;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public void setRisk(String risk) {
		this.risk = risk;
	}

	/**
	 * Must be yyyy-MM-dd, or getWithdrawalDaysFromDate throws when it parses this value.
	 */
	public void setDate(String date) {
		this.date = date;
	}

	public void setToDate(Double toDate) {
		this.toDate = toDate;
	}

	public void setNew(boolean aNew) {
		isNew = aNew;
	}

	public void setUpdated(boolean updated) {
		isUpdated = updated;
	}

	public void setDeleted(boolean deleted) {
		isDeleted = deleted;
	}

	/**
	 * Changes the fallback source for every lot-backed getter, and the clear date used by
	 * getWithdrawalDate.
	 */
	public void setLot(Lot lot) {
		this.lot = lot;
	}

	public void setPen(Pen pen) {
		this.pen = pen;
	}

	public void setSpecialPen(Pen specialPen) {
		this.specialPen = specialPen;
	}

	public void setFromPen(Pen fromPen) {
		this.fromPen = fromPen;
	}

	public void setToPen(Pen toPen) {
		this.toPen = toPen;
	}

	public void setDiagnosis(Diagnosis diagnosis) {
		this.diagnosis = diagnosis;
	}

	/**
	 * Drives getCurrent, getWithdrawalDays, getWithdrawalDaysFromDate and getWithdrawalDate, which
	 * all read the regimen's treatment days.
	 */
	public void setRegimen(Regimen regimen) {
		this.regimen = regimen;
	}

	public void setSexCode(SexCode sexCode) {
		this.sexCode = sexCode;
	}

	public void setImplantStatusCode(ImplantStatusCode implantStatusCode) {
		this.implantStatusCode = implantStatusCode;
	}

	public void setOrigin(Origin origin) {
		this.origin = origin;
	}

	public void setShipDate(String shipDate) {
		this.shipDate = shipDate;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setRation(String ration) {
		this.ration = ration;
	}

	public void setDaysOnRation(Integer daysOnRation) {
		this.daysOnRation = daysOnRation;
	}

	public void setConsHd(Double consHd) {
		this.consHd = consHd;
	}

	public void setAdg(Double adg) {
		this.adg = adg;
	}

	public void setToday(Double today) {
		this.today = today;
	}

	/**
	 * Feeds getTotal; getCurrent ignores this value and recomputes from the regimen.
	 */
	public void setCurrent(Double current) {
		this.current = current;
	}

	/**
	 * Stored only; getTotal computes its result from current and toDate and never reads this
	 * field.
	 */
	public void setTotal(Double total) {
		this.total = total;
	}

	public void setWeightGained(Double weightGained) {
		this.weightGained = weightGained;
	}
}
