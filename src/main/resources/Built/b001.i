page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
money
  rotate: false
  xy: 0, 0
  size: 128, 128
  orig: 128, 128
  offset: 0, 0
  index: -1
attackUp
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
shield
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
redTarget
  rotate: false
  xy: 0, 0
  size: 48, 48
  orig: 48, 48
  offset: 0, 0
  index: -1
slime
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
golem
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
samu
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
esper
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
giant
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
ele
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
dark
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
esperE
  rotate: false
  xy: 0, 0
  size: 200, 240
  orig: 200, 240
  offset: 0, 0
  index: -1
slime0
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime1
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime2
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime3
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime4
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime5
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime6
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime7
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime8
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
slime9
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem0
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem1
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem2
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem3
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem4
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem5
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem6
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem7
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem8
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
golem9
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu0
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu1
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu2
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu3
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu4
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu5
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu6
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu7
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu8
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
samu9
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper0
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper1
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper2
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper3
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper4
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper5
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper6
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper7
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper8
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
esper9
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
giant0
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
giant1
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
giant2
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
giant3
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
giant4
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
ele0
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
ele1
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
ele2
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
ele3
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
ele4
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
dark0
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
dark1
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
dark2
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
dark3
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
dark4
  rotate: false
  xy: 0, 0
  size: 180, 40
  orig: 180, 40
  offset: 0, 0
  index: -1
playerBorder
  rotate: false
  xy: 0, 0
  size: 400, 240
  orig: 400, 240
  offset: 0, 0
  index: -1
playerBorderMessage
  rotate: false
  xy: 0, 0
  size: 400, 200
  orig: 400, 200
  offset: 0, 0
  index: -1
status
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
skill
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
equip
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
optionsGen
  rotate: false
  xy: 0, 0
  size: 48, 48
  orig: 48, 48
  offset: 0, 0
  index: -1
touchBackground
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
touchKnob
  rotate: false
  xy: 0, 0
  size: 50, 50
  orig: 50, 50
  offset: 0, 0
  index: -1
backgroundE
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
exitBlue
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
leftArrowE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
rightArrowE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
topArrowE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
botArrowE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
armorInfo1E
  rotate: false
  xy: 0, 0
  size: 100, 100
  orig: 100, 100
  offset: 0, 0
  index: -1
itemHolderE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
clickedBoxE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
itemDescriptionE
  rotate: false
  xy: 0, 0
  size: 320, 150
  orig: 320, 150
  offset: 0, 0
  index: -1
downArrowE
  rotate: false
  xy: 0, 0
  size: 36, 36
  orig: 36, 36
  offset: 0, 0
  index: -1
upArrowE
  rotate: false
  xy: 0, 0
  size: 36, 36
  orig: 36, 36
  offset: 0, 0
  index: -1
boxE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxHeadE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxWeaponE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxAmuletE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxCloakE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxFootE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxAllEE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxWeaponEE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxHeadEE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxCloakEE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxFootEE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
boxAmuletEE
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
force1
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
speed1
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
endur1
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
mind1
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
attributeSt
  rotate: false
  xy: 0, 0
  size: 340, 280
  orig: 340, 280
  offset: 0, 0
  index: -1
square1M
  rotate: false
  xy: 0, 0
  size: 48, 48
  orig: 48, 48
  offset: 0, 0
  index: -1
portal1
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
portal2
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
portal3
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
portal4
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
portal5
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
portal6
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
portal7
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
portal8
  rotate: false
  xy: 0, 0
  size: 150, 150
  orig: 150, 150
  offset: 0, 0
  index: -1
